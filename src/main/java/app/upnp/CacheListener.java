/*
 * Mirrors jUPnP registry changes into the shared Cache singleton and tells the controller about
 * them. Remote devices whose type equals Services.CONTROL_SERVICE are added to
 * Cache.getInstance().items as CacheItems. When a remote device is removed, or its discovery
 * fails, its cache entry is dropped. Each change is passed to Threads.post as an AddItemTask or
 * RemoveItemTask built from the controller field. Nothing happens while that field is null, and
 * the local-device and shutdown callbacks are empty.
 */
package app.upnp;

import app.controller.AddItemTask;
import app.controller.Controller;
import app.controller.RemoveItemTask;
import app.upnp.action.Feature;
import app.upnp.constants.Services;
import app.upnp.model.Cache;
import app.upnp.model.CacheItem;
import app.util2.Threads;

import java.util.Collection;

import org.jupnp.model.meta.Device;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.RemoteDevice;
import org.jupnp.registry.Registry;
import org.jupnp.registry.RegistryListener;

public class CacheListener implements RegistryListener
{
	/**
	 * Must be set before registry events can have any effect. Both add and remove cast it to
	 * Controller, so it has to hold a Controller instance.
	 */
	public Feature controller;
	
	public void removeDevice(Device device) {
		if (this.controller != null) {
			CacheItem remove = null;
			// Matching uses Device.equals and stops at the first hit, so if a device was cached
			// twice, one call removes only one entry. Cache items with a null device are skipped.
			for (CacheItem deviceItem : Cache.getInstance().items) {
				Device itemDevice = deviceItem.device;
				if (itemDevice == null) {
					continue;
				}
				if (itemDevice.equals(device)) {
					remove = deviceItem;
					break;
				}
			}
			
			if (remove != null) {
				CacheItem removeItem = remove;
				// Removal happens after the loop has ended, so the collection is never changed
				// while it is being iterated.
				Cache.getInstance().items.remove(remove);
				Controller controller = (Controller)this.controller;
				if (controller == null) {
					throw null;
				}
				Threads.post(new RemoveItemTask(controller, removeItem));
			}
		}
	}
	
	@Override
	public void afterShutdown() {}
	
	@Override
	public void beforeShutdown(Registry registry) {}
	
	@Override
	public void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception e) {
		removeDevice(device);		//Remove the device from the cached devices
	}
	
	@Override
	public void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device) {}
	
	@Override
	public void remoteDeviceUpdated(Registry registry, RemoteDevice device) {}
	
	@Override
	public void localDeviceAdded(Registry registry, LocalDevice device) {}
	
	@Override
	public void localDeviceRemoved(Registry registry, LocalDevice device) {}
	
	@Override
	public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
		removeDevice(device);		//Remove the device from the cached devices
	}
	
	@Override
	public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
		//Only devices matching Services.CONTROL_SERVICE are cached
		if (device.getType().equals(Services.CONTROL_SERVICE) && this.controller != null) {
			CacheItem item = new CacheItem(device);
			Collection<CacheItem> items = Cache.getInstance().items;
			// The add is skipped if the cache has no items collection, but the AddItemTask is
			// still posted.
			if (items != null) {
				items.add(item);
			}
			
			Controller controller = (Controller)this.controller;
			if (controller == null) {
				throw null;
			}
			Threads.post(new AddItemTask(controller, item));
		}
	}
}
