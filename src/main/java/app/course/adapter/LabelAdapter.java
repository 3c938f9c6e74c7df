package app.course.adapter;

import com.ca.cleaneating.R;

import java.util.List;

public final class LabelAdapter extends d.g.a.c.a.b {
    public LabelAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public void a(d.g.a.c.a.c helper, Object item) {
        String str = (String) item;
        helper.a(R.id.tv_labelTex, str);
    }
}
