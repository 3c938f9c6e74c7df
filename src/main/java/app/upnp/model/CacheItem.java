/*
 * Wraps one jUPnP device so it can be stored in Cache's items.
 */
package app.upnp.model;

import org.jupnp.model.meta.Device;

public class CacheItem
{
	public final Device device;
	
	public CacheItem(Device device) {
		this.device = device;
	}
}
