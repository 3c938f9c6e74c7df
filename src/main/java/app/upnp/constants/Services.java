package app.upnp.constants;

import org.jupnp.model.types.DeviceType;
import org.jupnp.model.types.ServiceType;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDAServiceType;

public class Services
{
	// the devices cached: renderers
	public static final DeviceType CONTROL_SERVICE = new UDADeviceType("MediaRenderer");
	// the service the transport actions go to
	public static final ServiceType CONTENT_SERVICE = new UDAServiceType("AVTransport");
}
