package app.upnp.action;

import app.upnp.model.ErrorEvent;

public class ErrorCallback extends w.b.a.l.a.a.b {
	
	public final ExtendedListener callback;
	
	public ErrorCallback(final RemoteControl client, final w.b.a.i.p.n_2 service, final ExtendedListener callback) {
		super(service);
		this.callback = callback;
	}
	
	@Override
	public void a(final w.b.a.i.m.e device, final w.b.a.i.o.j failure, final String statusMessage) {
		if (this.callback != null) {
			this.callback.onFailure(new ErrorEvent(device, failure, statusMessage));
		}
	}
}
