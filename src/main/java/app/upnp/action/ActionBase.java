/*
 * Base for jUPnP GENA subscriptions that requests a 10800-second (three-hour) subscription on the
 * given service and keeps an Android Context for subclasses. The failed, established, ended and
 * eventsMissed hooks are empty, so a subclass only has to handle eventReceived.
 */
package app.upnp.action;

import android.content.Context;

abstract public class ActionBase extends org.jupnp.controlpoint.SubscriptionCallback
{
	public static final String TAG = ActionBase.class.getSimpleName();
	
	public Context context;
	
	public ActionBase(org.jupnp.model.meta.Service service, Context context) {
		super(service, 10800);
		this.context = context;
	}

	@Override protected void failed(org.jupnp.model.gena.GENASubscription subscription, org.jupnp.model.message.UpnpResponse response, Exception e, String message) {}
	@Override protected void established(org.jupnp.model.gena.GENASubscription subscription) {}
	@Override protected void ended(org.jupnp.model.gena.GENASubscription subscription, org.jupnp.model.gena.CancelReason reason, org.jupnp.model.message.UpnpResponse response) {}
	@Override protected void eventsMissed(org.jupnp.model.gena.GENASubscription subscription, int missed) {}
}
