/*
 * Runs the AVTransport Next action on a service and reports the outcome to an optional
 * ExtendedListener. On success it first runs the library's own success handling, then sends a
 * DeviceEvent. On failure it sends a DeviceEvent holding the response and status message. With a
 * null listener nothing is reported.
 */
package app.upnp.action;

import app.upnp.model.DeviceEvent;

public class ControlCallback extends org.jupnp.support.avtransport.callback.Next {
	public final ExtendedListener callback;
	
	public ControlCallback(final RemoteControl client, final org.jupnp.model.meta.Service service, final ExtendedListener callback) {
		super(service);
		this.callback = callback;
	}

	@Override
	public void success(final org.jupnp.model.action.ActionInvocation device) {
		super.success(device);
		if (this.callback != null) {
			this.callback.onSuccess(new DeviceEvent(device));
		}
	}

	@Override
	public void failure(org.jupnp.model.action.ActionInvocation device, org.jupnp.model.message.UpnpResponse failure, String statusMessage) {
		if (this.callback != null) {
			this.callback.onFailure(new DeviceEvent(device, failure, statusMessage));
		}
	}
}
