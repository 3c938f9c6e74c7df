/*
 * Publishes a UPnP MediaRenderer device on a local jUPnP service and records in public fields what
 * control points send it. The constructor starts the service and adds a device with an AVTransport
 * and a RenderingControl service. bind() makes each service's manager return one given inner-class
 * instance, so every action writes to this object's fields. Tests read uri, state and volume to
 * check what was sent, and call stop() to shut the service down.
 */
package app.upnp;

import java.util.UUID;

import org.jupnp.UpnpService;
import org.jupnp.UpnpServiceImpl;
import org.jupnp.android.AndroidUpnpServiceConfiguration;
import org.jupnp.binding.annotations.AnnotationLocalServiceBinder;
import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.DeviceIdentity;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.LocalService;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDN;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.model.types.UnsignedIntegerTwoBytes;
import org.jupnp.support.avtransport.AbstractAVTransportService;
import org.jupnp.support.model.Channel;
import org.jupnp.support.model.DeviceCapabilities;
import org.jupnp.support.model.MediaInfo;
import org.jupnp.support.model.PositionInfo;
import org.jupnp.support.model.StorageMedium;
import org.jupnp.support.model.TransportAction;
import org.jupnp.support.model.TransportInfo;
import org.jupnp.support.model.TransportSettings;
import org.jupnp.support.model.TransportState;
import org.jupnp.support.renderingcontrol.AbstractAudioRenderingControl;

/**
 * Stands in for a DLNA renderer (a TV or speaker on the network): a UPnP MediaRenderer with
 * AVTransport and RenderingControl that keeps the URI, transport state and volume it is sent.
 * Like the app, it runs UPnP on this machine's loopback (AndroidUpnpServiceConfiguration stand-in).
 */
public class StandInRenderer {
    /**
     * Volatile because actions are handled on the UPnP service's threads while the test thread
     * polls these fields.
     */
    public volatile String uri;
    /**
     * NO_MEDIA_PRESENT until a URI is set, matching what stop() reports when uri is still null.
     */
    public volatile TransportState state = TransportState.NO_MEDIA_PRESENT;
    public volatile long volume;
    private final UpnpService upnpService = new UpnpServiceImpl(new AndroidUpnpServiceConfiguration());

    public StandInRenderer() throws Exception {
        // The service must be running before the device is added to its registry, so that it can
        // be announced and found.
        upnpService.startup();
        upnpService.getRegistry().addDevice(new LocalDevice(new DeviceIdentity(new UDN(UUID.randomUUID())),
                new UDADeviceType("MediaRenderer", 1), new DeviceDetails("Stand-in renderer"),
                new LocalService[] {bind(AbstractAVTransportService.class, new Transport()), bind(AbstractAudioRenderingControl.class, new Rendering())}));
    }

    public void stop() {
        upnpService.shutdown();
    }

    @SuppressWarnings("unchecked")
    private static <T> LocalService<T> bind(Class<T> type, T instance) {
        LocalService<T> service = new AnnotationLocalServiceBinder().read(type);
        service.setManager(new DefaultServiceManager<T>(service) {
            @Override protected T createServiceInstance() { return instance; }
        });
        return service;
    }

    private class Transport extends AbstractAVTransportService {
        /**
         * Setting a URI leaves the transport STOPPED, so a control point must then call play to
         * reach PLAYING.
         */
        @Override public void setAVTransportURI(UnsignedIntegerFourBytes id, String currentURI, String metaData) { uri = currentURI; state = TransportState.STOPPED; }
        @Override public void setNextAVTransportURI(UnsignedIntegerFourBytes id, String nextURI, String metaData) {}
        @Override public MediaInfo getMediaInfo(UnsignedIntegerFourBytes id) { return new MediaInfo(); }
        @Override public TransportInfo getTransportInfo(UnsignedIntegerFourBytes id) { return new TransportInfo(state); }
        @Override public PositionInfo getPositionInfo(UnsignedIntegerFourBytes id) { return new PositionInfo(); }
        @Override public DeviceCapabilities getDeviceCapabilities(UnsignedIntegerFourBytes id) { return new DeviceCapabilities(new StorageMedium[] {StorageMedium.NETWORK}); }
        @Override public TransportSettings getTransportSettings(UnsignedIntegerFourBytes id) { return new TransportSettings(); }
        /**
         * Reports NO_MEDIA_PRESENT while no URI has been set, and STOPPED once one has.
         */
        @Override public void stop(UnsignedIntegerFourBytes id) { state = uri == null ? TransportState.NO_MEDIA_PRESENT : TransportState.STOPPED; }
        @Override public void play(UnsignedIntegerFourBytes id, String speed) { state = TransportState.PLAYING; }
        @Override public void pause(UnsignedIntegerFourBytes id) { state = TransportState.PAUSED_PLAYBACK; }
        @Override public void record(UnsignedIntegerFourBytes id) {}
        @Override public void seek(UnsignedIntegerFourBytes id, String unit, String target) {}
        @Override public void next(UnsignedIntegerFourBytes id) {}
        @Override public void previous(UnsignedIntegerFourBytes id) {}
        @Override public void setPlayMode(UnsignedIntegerFourBytes id, String playMode) {}
        @Override public void setRecordQualityMode(UnsignedIntegerFourBytes id, String mode) {}
        /**
         * Only Play and Stop are advertised as available actions.
         */
        @Override protected TransportAction[] getCurrentTransportActions(UnsignedIntegerFourBytes id) { return new TransportAction[] {TransportAction.Play, TransportAction.Stop}; }
        /**
         * One transport instance, the default ID, is served.
         */
        @Override public UnsignedIntegerFourBytes[] getCurrentInstanceIds() { return new UnsignedIntegerFourBytes[] {getDefaultInstanceID()}; }
    }

    private class Rendering extends AbstractAudioRenderingControl {
        @Override public boolean getMute(UnsignedIntegerFourBytes id, String channel) { return false; }
        @Override public void setMute(UnsignedIntegerFourBytes id, String channel, boolean mute) {}
        /**
         * Reports the last volume set, starting at 0; the master channel is the only one offered.
         */
        @Override public UnsignedIntegerTwoBytes getVolume(UnsignedIntegerFourBytes id, String channel) { return new UnsignedIntegerTwoBytes(volume); }
        @Override public void setVolume(UnsignedIntegerFourBytes id, String channel, UnsignedIntegerTwoBytes desired) { volume = desired.getValue(); }
        @Override protected Channel[] getCurrentChannels() { return new Channel[] {Channel.Master}; }
        @Override public UnsignedIntegerFourBytes[] getCurrentInstanceIds() { return new UnsignedIntegerFourBytes[] {getDefaultInstanceID()}; }
    }
}
