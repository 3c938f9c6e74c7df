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

import w.b.a.i.p.c;
import w.b.a.i.p.k_2;
import w.b.a.k.d_2;
import w.b.a.k.h;

public class CacheListener implements h
{
	public Feature controller;
	
	public void removeDevice(c device) {
		if (this.controller != null) {
			CacheItem remove = null;
			for (CacheItem deviceItem : Cache.getInstance().items) {
				c itemDevice = deviceItem.device;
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
	public void a() {}
	
	@Override
	public void a(d_2 registry) {}
	
	@Override
	public void a(d_2 registry, k_2 device, Exception e) {
		removeDevice(device);		//Remove the device from the cached devices
	}
	
	@Override
	public void a(d_2 registry, k_2 device) {}
	
	@Override
	public void b(d_2 registry, k_2 device) {}
	
	@Override
	public void c(d_2 registry, k_2 device) {
		removeDevice(device);		//Remove the device from the cached devices
	}
	
	@Override
	public void d(d_2 registry, k_2 device) {
		//Only devices matching Services.CONTROL_SERVICE are cached
		if (device.c_3.equals(Services.CONTROL_SERVICE) && this.controller != null) {
			CacheItem item = new CacheItem(device);
			Collection<CacheItem> items = Cache.getInstance().items;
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
