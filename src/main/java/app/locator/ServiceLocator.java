/*
 * Holds one process-wide jupnp UPnP service behind static methods. start creates and starts it on
 * first use, adds a registry listener and searches for devices of the control service type. stop
 * shuts the service down and clears the shared Cache of found devices. findDevice scans that Cache
 * for a service.
 */
package app.locator;

import org.jupnp.UpnpService;
import org.jupnp.UpnpServiceImpl;
import org.jupnp.android.AndroidUpnpServiceConfiguration;
import org.jupnp.controlpoint.ControlPoint;
import org.jupnp.model.message.header.DeviceTypeHeader;
import org.jupnp.model.meta.Service;
import org.jupnp.model.types.ServiceType;
import org.jupnp.registry.RegistryListener;

import app.upnp.constants.Services;
import app.upnp.model.Cache;
import app.upnp.model.CacheItem;

public class ServiceLocator
{
	private static UpnpService upnpService;
	
	// starts UPnP once, registers the listener and searches for renderers
	public static synchronized void start(RegistryListener listener) {
		if (upnpService == null) {
			upnpService = new UpnpServiceImpl(new AndroidUpnpServiceConfiguration());
			upnpService.startup();
		}
		upnpService.getRegistry().addListener(listener);
		// The search is sent on every start call, even when the service was already running.
		upnpService.getControlPoint().search(new DeviceTypeHeader(Services.CONTROL_SERVICE));
	}
	
	public static synchronized void stop() {
		if (upnpService != null) {
			upnpService.shutdown();
			// Setting the field to null lets a later start build a fresh service.
			upnpService = null;
			Cache.getInstance().items.clear();
		}
	}
	
	public static synchronized ControlPoint getControlPoint() {
		return upnpService == null ? null : upnpService.getControlPoint();
	}
	
	// the service of that type on the first cached renderer that has it
	public static Service findDevice(ServiceType type) {
		for (CacheItem item : Cache.getInstance().items) {
			Service service = item.device.findService(type);
			if (service != null) {
				return service;
			}
		}
		// Reached when no cached device offers the type, including when the Cache is empty.
		return null;
	}
}
