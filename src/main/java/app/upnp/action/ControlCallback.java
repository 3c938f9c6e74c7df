package app.upnp.action;

import app.upnp.model.DeviceEvent;

public class ControlCallback extends w.b.a.l.a.a.a {
	public final ExtendedListener callback;
	
	public ControlCallback(final RemoteControl client, final w.b.a.i.p.n_2 service, final ExtendedListener callback) {
		super(service);
		this.callback = callback;
	}

	@Override
	public void a(final w.b.a.i.m.e device) {
		super.a(device);
		if (this.callback != null) {
			this.callback.onSuccess(new DeviceEvent(device));
		}
	}

	@Override
	public void a(w.b.a.i.m.e device, w.b.a.i.o.j failure, String statusMessage) {
		if (this.callback != null) {
			this.callback.onFailure(new DeviceEvent(device, failure, statusMessage));
		}
	}
}
