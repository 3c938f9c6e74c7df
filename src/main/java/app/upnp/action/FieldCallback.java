package app.upnp.action;

import app.upnp.model.ItemEvent;

public class FieldCallback extends w.b.a.l.a.a.f {
	public final ResultListener callback;
	
	public FieldCallback(final RemoteControl client, final w.b.a.i.p.n_2 service, final String itemId, final String metadata, final ResultListener callback) {
		super(service, itemId, metadata);
		this.callback = callback;
	}
	
	@Override
	public void a(final w.b.a.i.m.e device) {
		super.a(device);
		if (this.callback != null) {
			callback.onSuccess(new ItemEvent(device));
		}
	}
	
	@Override
	public void a(final w.b.a.i.m.e device, final w.b.a.i.o.j failure, final String statusMessage) {
		if (this.callback != null) {
			this.callback.onFailure(new ItemEvent(device, failure, statusMessage));
		}
	}
}
