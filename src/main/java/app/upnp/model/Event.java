/*
 * Carries an action invocation, its UPnP response and a message, all fixed at construction; the
 * subclasses differ only in their constructors.
 */
package app.upnp.model;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;

public class Event<T>
{
	public final ActionInvocation invocation;
	public final UpnpResponse response;
	public final String message;
	
	public Event(ActionInvocation invocation, UpnpResponse response, String message) {
		this.invocation = invocation;
		this.response = response;
		this.message = message;
	}
}
