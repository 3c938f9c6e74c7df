package app.controller;

import java.util.ArrayList;
import java.util.List;

import app.locator.ServiceLocator;
import app.upnp.CacheListener;
import app.upnp.action.Feature;
import app.upnp.model.CacheItem;

/**
 * Starts service discovery in its constructor; items is changed by AddItemTask and RemoveItemTask.
 */
public class Controller implements Feature
{
	// the renderers a cast picker shows; main thread only
	public final List<CacheItem> items = new ArrayList<>();
	
	public Controller() {
		// The listener gets a back-reference to this controller before ServiceLocator.start
		// receives it.
		CacheListener listener = new CacheListener();
		listener.controller = this;
		ServiceLocator.start(listener);
	}
}
