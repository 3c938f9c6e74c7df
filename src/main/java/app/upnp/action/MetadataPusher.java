/*
 * Chains two transport calls after an earlier action succeeds. onSuccess builds a DIDL-Lite
 * description for itemId and sends it, with itemId as the URI, through SetAVTransportURI on the
 * service found for Services.CONTENT_SERVICE. When that succeeds, it calls client.browse, which
 * issues Play. The caller's callback receives a failure from either step, or the outcome of the
 * final call. A failure of the earlier action is passed straight through.
 */
package app.upnp.action;

import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import app.locator.ServiceLocator;
import app.upnp.constants.Services;
import app.upnp.model.Event;

public class MetadataPusher implements ResultListener {
	
	public final String itemId;
	public final RemoteControl client;
	public final ResultListener callback;
	
	public MetadataPusher(final RemoteControl client, final String id, final ResultListener callback) {
		this.client = client;
		this.itemId = id;
		this.callback = callback;
	}
	
	@Override
	public void onFailure(final Event event) {
		if (this.callback != null) {
			this.callback.onFailure(event);
		}
	}
	
	@Override
	public void onSuccess(final Event event) {
		//Update the metadata
		final String id = this.itemId;
		ResultListener listener = new ResultListener() {
			@Override
			public void onFailure(Event event) {
				if (callback != null) {
					callback.onFailure(event);
				}
			}
			
			@Override
			public void onSuccess(Event event) {
				// Once the metadata is set, browse the content service
				client.browse(callback);
			}
		};
		// If id is null or empty, or no service or control point is found, no request is sent and
		// the callback is never called.
		if (!TextUtils.isEmpty(id)) {
			org.jupnp.util.MimeType contentType = new org.jupnp.util.MimeType("*", "*", Collections.EMPTY_MAP);
			org.jupnp.support.model.Res item = new org.jupnp.support.model.Res(contentType, 0L, id);
			org.jupnp.support.model.DIDLObject metadata = new org.jupnp.support.model.item.VideoItem("id", "0", "name", "unknow", item);
			StringBuilder builder = new StringBuilder("<?xml version=\"1.0\"?><DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\" xmlns:dlna=\"urn:schemas-dlna-org:metadata-1-0/\">");
			builder.append(String.format("<item id=\"%s\" parentID=\"%s\" restricted=\"%s\">",
							metadata.getId(), metadata.getParentID(), (metadata.isRestricted() ? "1" : "0")));
			builder.append(String.format("<dc:title>%s</dc:title>", metadata.getTitle()));
			// Angle brackets in the creator become underscores, so "a<b>" is written as "a_b_".
			// The title gets no such escaping.
			builder.append(String.format("<upnp:artist>%s</upnp:artist>", metadata.getCreator() != null ? metadata.getCreator().replaceAll("<","_").replaceAll(">","_") : metadata.getCreator()));
			builder.append(String.format("<upnp:class>%s</upnp:class>", metadata.getClazz().getValue()));
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			// The current local time, formatted with no zone offset.
			builder.append(String.format("<dc:date>%s</dc:date>", sdf.format(new Date())));
			// Reads the first resource back from the metadata object, so the res element reflects
			// what the VideoItem holds.
			if (metadata.getResources().size() > 0) {
				item = metadata.getResources().get(0);
			} else {
				item = null;
			}
			if (item != null) {
				String pinfo = "";
				if (item.getProtocolInfo() != null) {
					org.jupnp.support.model.ProtocolInfo info = item.getProtocolInfo();
					org.jupnp.util.MimeType fmt = org.jupnp.util.MimeType.valueOf(info.getContentFormat());
					pinfo = String.format("protocolInfo=\"%s:%s:%s:%s\"", info.getProtocol(), info.getNetwork(), fmt, info.getAdditionalInfo());
				}
				Log.e("e", "protocolinfo: " + pinfo);
				// The two empty arguments only add spaces. With no protocol info the tag comes out
				// as "<res   >".
				builder.append(String.format("<res %s %s %s>", pinfo, "", ""));
				// The URI is HTML-encoded, so a value such as a&b is written as a&amp;b.
				builder.append(TextUtils.htmlEncode(item.getValue()));
				builder.append("</res>");
			}
			builder.append("</item>");
			builder.append("</DIDL-Lite>");
			String metadataXml = builder.toString();
			Log.e("e", "metadata: " + metadataXml);
			
			//Get the service
			final org.jupnp.model.meta.Service service = ServiceLocator.findDevice(Services.CONTENT_SERVICE);
			if (service != null) {
				//Start an async query with the service
				org.jupnp.controlpoint.ControlPoint controlPoint = ServiceLocator.getControlPoint();
				if (controlPoint != null) {
					controlPoint.execute(new FieldCallback(client, service, id, metadataXml, listener));
				}
			}
		}
	}
}
