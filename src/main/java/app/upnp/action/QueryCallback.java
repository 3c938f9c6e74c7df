package app.upnp.action;

import app.upnp.model.ItemEvent;

public class QueryCallback extends w.b.a.l.a.a.c {
	
	public final ResultListener callback;
	
	public QueryCallback(final RemoteControl client, final w.b.a.i.p.n_2 service, final ResultListener callback) {
	  super(service);
	  this.callback = callback;
	}
	
	@Override
	public void a(final w.b.a.i.m.e device) {
		super.a(device);
		if (this.callback != null) {
			this.callback.onSuccess(new ItemEvent(device));
		}
	}
	
	@Override
	public void a(final w.b.a.i.m.e device, final w.b.a.i.o.j failure, final String statusMessage) {
		if (this.callback != null) {
			this.callback.onFailure(new ItemEvent(device, failure, statusMessage));
		}
	}
}
