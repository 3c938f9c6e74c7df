/*
 * Receives the failure or success Event of an asynchronous action.
 */
package app.upnp.action;

import app.upnp.model.Event;

public interface ResultListener<T> {
	public abstract void onFailure(Event<T> event);
	public abstract void onSuccess(Event<T> event);
}
