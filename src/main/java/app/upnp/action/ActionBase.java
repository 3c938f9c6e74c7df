package app.upnp.action;

import android.content.Context;

abstract public class ActionBase extends w.b.a.h.d_2
{
	public static final String TAG = ActionBase.class.getSimpleName();
	
	public Context context;
	
	public ActionBase(w.b.a.i.p.n_2 service, Context context) {
		super(service, 10800);
		this.context = context;
	}
}
