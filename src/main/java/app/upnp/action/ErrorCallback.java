/*
 * Runs the AVTransport Previous action and forwards the outcome to an optional ExtendedListener.
 * On success it runs the library's success handling, then passes an ItemEvent. On failure it
 * passes an ErrorEvent holding the invocation, response and status message. With a null listener
 * the results are dropped.
 */
package app.upnp.action;

import app.upnp.model.ErrorEvent;
import app.upnp.model.ItemEvent;

public class ErrorCallback extends org.jupnp.support.avtransport.callback.Previous {
	
	public final ExtendedListener callback;
	
	public ErrorCallback(final RemoteControl client, final org.jupnp.model.meta.Service service, final ExtendedListener callback) {
		super(service);
		this.callback = callback;
	}
	
	@Override
	public void success(final org.jupnp.model.action.ActionInvocation device) {
		super.success(device);
		if (this.callback != null) {
			this.callback.onSuccess(new ItemEvent(device));
		}
	}
	
	@Override
	public void failure(final org.jupnp.model.action.ActionInvocation device, final org.jupnp.model.message.UpnpResponse failure, final String statusMessage) {
		if (this.callback != null) {
			this.callback.onFailure(new ErrorEvent(device, failure, statusMessage));
		}
	}
}
