/*
 * An Event whose single constructor takes the response and message along with the invocation.
 */
package app.upnp.model;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;

public class ErrorEvent extends Event
{
	public ErrorEvent(ActionInvocation invocation, UpnpResponse response, String message) {
		super(invocation, response, message);
	}
}
