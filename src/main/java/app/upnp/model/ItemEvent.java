/*
 * An Event for an item action; when built from the invocation alone, it has no response or
 * message.
 */
package app.upnp.model;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;

public class ItemEvent extends Event
{
	public ItemEvent(ActionInvocation invocation) {
		super(invocation, null, null);
	}
	
	public ItemEvent(ActionInvocation invocation, UpnpResponse response, String message) {
		super(invocation, response, message);
	}
}
