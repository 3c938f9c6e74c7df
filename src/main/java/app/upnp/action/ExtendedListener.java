/*
 * A ResultListener that can also receive intermediate events through onUpdate.
 */
package app.upnp.action;

import app.upnp.model.Event;

public interface ExtendedListener extends ResultListener {
	public abstract void onUpdate(Event param);
}
