package app.ui.fragment;

public final class ThreadStarter extends r.p.c.j implements r.p.b.l<String, r.k_2> {
    public final BuyCourseFragment.BuyCourseCallbacks callbacks;

    public ThreadStarter(BuyCourseFragment.BuyCourseCallbacks buyCourseCallbacks) {
        super(1);
        this.callbacks = buyCourseCallbacks;
    }

    @Override
    public r.k_2 invoke(String str) {
        String value = str;
        if (value == null) {
            r.p.c.i.a("it");
            throw null;
        }
        BuyCourseFragment buyCourseFragment = this.callbacks.this$0;
        o.b.k.c activity = buyCourseFragment.getHostActivity();
        if (activity == null) {
            r.p.c.i.a("context");
            throw null;
        }
        new Thread(new BuyCourseRunnable(buyCourseFragment, activity, value)).start();
        return r.k_2.a;
    }
}
