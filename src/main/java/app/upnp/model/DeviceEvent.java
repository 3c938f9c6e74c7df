/*
 * An Event for a device action; its one-argument constructor leaves the response and message null.
 */
package app.upnp.model;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;

public class DeviceEvent extends Event
{
	public DeviceEvent(ActionInvocation invocation) {
		super(invocation, null, null);
	}
	
	public DeviceEvent(ActionInvocation invocation, UpnpResponse response, String message) {
		super(invocation, response, message);
	}
}
