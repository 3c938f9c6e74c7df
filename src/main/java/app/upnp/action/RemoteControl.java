/*
 * Holds a small playback state and sends transport actions, through the shared control point, to
 * the service found for Services.CONTENT_SERVICE. browse sends AVTransport Play and search sends
 * Stop. Each wraps the result in an ItemEvent for an optional listener. If the service or control
 * point is not found, the method returns at once and the listener is never called.
 */
package app.upnp.action;

import app.locator.ServiceLocator;
import app.upnp.constants.Services;
import app.upnp.model.ItemEvent;

public class RemoteControl {
	
	/**
	 * Starts at 3. setState only writes when the value differs, so repeating the same state
	 * changes nothing.
	 */
	public int state = 3;
	public long startTime;
	
	public void setState(final int state) {
		if (this.state != state) {
		  this.state = state;
		}
	}
	
	public void browse(final ResultListener listener) {
		final org.jupnp.model.meta.Service service = ServiceLocator.findDevice(Services.CONTENT_SERVICE);
		if (service == null) return;
		org.jupnp.controlpoint.ControlPoint controlPoint = ServiceLocator.getControlPoint();
		if (controlPoint == null) return;
		// Play is built with the library's default speed. The anonymous subclass only forwards the
		// outcome after the library's success handling.
		controlPoint.execute(new org.jupnp.support.avtransport.callback.Play(service) {
			@Override public void success(final org.jupnp.model.action.ActionInvocation device) {
				super.success(device);
				if (listener != null)
					listener.onSuccess(new ItemEvent(device));
			}
			
			@Override public void failure(final org.jupnp.model.action.ActionInvocation device, final org.jupnp.model.message.UpnpResponse failure, final String statusMessage) {
				if (listener != null)
					listener.onFailure(new ItemEvent(device, failure, statusMessage));
			}
		});
	}
	
	public void search(final ResultListener listener) {
		final org.jupnp.model.meta.Service service = ServiceLocator.findDevice(Services.CONTENT_SERVICE);
		if (service == null) return;
		org.jupnp.controlpoint.ControlPoint controlPoint = ServiceLocator.getControlPoint();
		if (controlPoint == null) return;
		controlPoint.execute(new org.jupnp.support.avtransport.callback.Stop(service) {
			@Override public void success(final org.jupnp.model.action.ActionInvocation device) {
				super.success(device);
				if (listener != null)
					listener.onSuccess(new ItemEvent(device));
			}
			
			@Override public void failure(final org.jupnp.model.action.ActionInvocation device, final org.jupnp.model.message.UpnpResponse failure, final String statusMessage) {
				if (listener != null)
					listener.onFailure(new ItemEvent(device, failure, statusMessage));
			}
		});
	}
	
}
