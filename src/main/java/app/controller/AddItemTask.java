/*
 * Adds one CacheItem to the controller's list when run; that list is main-thread only, so this
 * task must run there.
 */
package app.controller;

import app.upnp.model.CacheItem;

public class AddItemTask implements Runnable
{
	private final Controller controller;
	private final CacheItem item;
	
	public AddItemTask(Controller controller, CacheItem item) {
		this.controller = controller;
		this.item = item;
	}
	
	@Override
	public void run() {
		controller.items.add(item);
	}
}
