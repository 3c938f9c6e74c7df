package app.upnp.action;

import app.locator.ServiceLocator;
import app.upnp.constants.Services;
import app.upnp.model.ItemEvent;

public class RemoteControl {
	
	public int state = 3;
	public long startTime;
	
	public void setState(final int state) {
		if (this.state != state) {
		  this.state = state;
		}
	}
	
	public void browse(final ResultListener listener) {
		final w.b.a.i.p.n_2 service = ServiceLocator.findDevice(Services.CONTENT_SERVICE);
		if (service == null) return;
		w.b.a.h.b controlPoint = ServiceLocator.getControlPoint();
		if (controlPoint == null) return;
		controlPoint.a(new w.b.a.l.a.a.d_2(service) {
			@Override public void a(final w.b.a.i.m.e device) {
				super.a(device);
				if (listener != null)
					listener.onSuccess(new ItemEvent(device));
			}
			
			@Override public void a(final w.b.a.i.m.e device, final w.b.a.i.o.j failure, final String statusMessage) {
				if (listener != null)
					listener.onFailure(new ItemEvent(device, failure, statusMessage));
			}
		});
	}
	
	public void search(final ResultListener listener) {
		final w.b.a.i.p.n_2 service = ServiceLocator.findDevice(Services.CONTENT_SERVICE);
		if (service == null) return;
		w.b.a.h.b controlPoint = ServiceLocator.getControlPoint();
		if (controlPoint == null) return;
		controlPoint.a(new w.b.a.l.a.a.g(service) {
			@Override public void a(final w.b.a.i.m.e device) {
				super.a(device);
				if (listener != null)
					listener.onSuccess(new ItemEvent(device));
			}
			
			@Override public void a(final w.b.a.i.m.e device, final w.b.a.i.o.j failure, final String statusMessage) {
				if (listener != null)
					listener.onFailure(new ItemEvent(device, failure, statusMessage));
			}
		});
	}
	
}
