/*
 * Removes one CacheItem from the controller's list when run, on the main thread like every other
 * change to it.
 */
package app.controller;

import app.upnp.model.CacheItem;

public class RemoveItemTask implements Runnable
{
	private final Controller controller;
	private final CacheItem item;
	
	public RemoveItemTask(Controller controller, CacheItem item) {
		this.controller = controller;
		this.item = item;
	}
	
	@Override
	public void run() {
		// remove drops the first equal entry; an item that is not in the list leaves the list
		// unchanged.
		controller.items.remove(item);
	}
}
