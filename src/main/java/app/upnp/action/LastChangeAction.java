package app.upnp.action;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class LastChangeAction extends ActionBase
{
	public static final String TAG2 = LastChangeAction.class.getSimpleName();
	
	public LastChangeAction(w.b.a.i.p.n_2 service, Context context) {
		super(service, context);
	}
	
	@Override
	public void a(w.b.a.i.n.b invocation) {
		//Retrieve the current values of the event's variables
		Map map = invocation.e();
		if ((map != null) && (map.size() != 0) && (context != null)) {
			if (!map.containsKey("LastChange")) {
				return;
			}
			String lc = map.get("LastChange").toString();
			Log.i(TAG2, "LastChange:" + lc);
			try {
				w.b.a.l.b.k_2 parser = new w.b.a.l.b.k_2(new w.b.a.l.d.b.e(), lc);
				if (parser.a(0, w.b.a.l.d.b.f.q_2.class) != null) {
					w.b.a.l.d.b.f.q_2 mri = (w.b.a.l.d.b.f.q_2) parser.a(0, w.b.a.l.d.b.f.q_2.class);
					// Both paths end in a NullPointerException, which the catch below logs
					if (mri != null) {
						throw null;
					}
					throw null;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
}
