/*
 * Runs the AVTransport Seek action, giving the itemId string to Seek as its target, and reports
 * back through an optional ResultListener. On success it runs the library's success handling and
 * then sends an ItemEvent. On failure it sends an ItemEvent that also carries the response and
 * status message.
 */
package app.upnp.action;

import app.upnp.model.ItemEvent;

public class ExtendedCallback extends org.jupnp.support.avtransport.callback.Seek {
	public final ResultListener callback;
	
	public ExtendedCallback(final RemoteControl client, final org.jupnp.model.meta.Service service, final String itemId, final ResultListener callback) {
		super(service, itemId);
		this.callback = callback;
	}
	
	@Override
	public void success(final org.jupnp.model.action.ActionInvocation device) {
		super.success(device);
		if (this.callback != null) {
			callback.onSuccess(new ItemEvent(device));
		}
	}
	
	@Override
	public void failure(final org.jupnp.model.action.ActionInvocation device, final org.jupnp.model.message.UpnpResponse failure, final String statusMessage) {
		if (this.callback != null) {
			this.callback.onFailure(new ItemEvent(device, failure, statusMessage));
		}
	}
}
