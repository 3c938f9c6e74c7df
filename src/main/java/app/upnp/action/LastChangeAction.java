/*
 * Handles GENA events by reading the LastChange state variable and parsing its text as
 * RenderingControl LastChange XML. The raw text is logged first. Then the Volume value for
 * instance 0 is looked up. Exceptions thrown while parsing or looking up the value are caught, and
 * their stack traces are printed.
 */
package app.upnp.action;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class LastChangeAction extends ActionBase
{
	public static final String TAG2 = LastChangeAction.class.getSimpleName();
	
	public LastChangeAction(org.jupnp.model.meta.Service service, Context context) {
		super(service, context);
	}
	
	@Override
	protected void eventReceived(org.jupnp.model.gena.GENASubscription invocation) {
		//Retrieve the current values of the event's variables
		Map map = invocation.getCurrentValues();
		// Returns quietly for a null or empty value map, or when no Context was given. Events with
		// no LastChange entry are also ignored.
		if ((map != null) && (map.size() != 0) && (context != null)) {
			if (!map.containsKey("LastChange")) {
				return;
			}
			String lc = map.get("LastChange").toString();
			Log.i(TAG2, "LastChange:" + lc);
			try {
				// Building the LastChange object parses the XML at once, so malformed text throws
				// here and ends up in the catch.
				org.jupnp.support.lastchange.LastChange parser = new org.jupnp.support.lastchange.LastChange(new org.jupnp.support.renderingcontrol.lastchange.RenderingControlLastChangeParser(), lc);
				if (parser.getEventedValue(0, org.jupnp.support.renderingcontrol.lastchange.RenderingControlVariable.Volume.class) != null) {
					org.jupnp.support.renderingcontrol.lastchange.RenderingControlVariable.Volume mri = (org.jupnp.support.renderingcontrol.lastchange.RenderingControlVariable.Volume) parser.getEventedValue(0, org.jupnp.support.renderingcontrol.lastchange.RenderingControlVariable.Volume.class);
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
