/*
 * Runs the RenderingControl SetVolume action with the given volume and reports through an optional
 * ResultListener. Unlike the other callbacks here, success does not call the library's own success
 * handler; it only sends an ItemEvent. On failure it sends an ItemEvent with the response and
 * status message.
 */
package app.upnp.action;

import app.upnp.model.ItemEvent;

public class TimedCallback extends org.jupnp.support.renderingcontrol.callback.SetVolume
{
	public final  ResultListener callback;
	
	public TimedCallback(final RemoteControl client, final org.jupnp.model.meta.Service service, final long volume, final ResultListener callback) {
			super(service, volume);
			this.callback = callback;
	}
	
	@Override
	public void success(final org.jupnp.model.action.ActionInvocation device) {
		if (this.callback != null) {
		  this.callback.onSuccess(new ItemEvent(device));
		}
	}
	
	@Override
	public void failure(final org.jupnp.model.action.ActionInvocation device, final org.jupnp.model.message.UpnpResponse failure, final String statusMessage) {
		if (this.callback != null) {
		  this.callback.onFailure(new ItemEvent(device, failure, statusMessage));
		}
	}
}
