// Stands in for the audio-player library's change-of-track event (a KunMinX-style player, not served):
// the album and the track that playback changed to.
package musicplayer.bean.event;

import app.catalog.model.MediaItem;
import app.catalog.model.TrackValue;

public class ChangeMusicEvent {

    public final TrackValue<?, ?> album;
    public final MediaItem<?> music;

    public ChangeMusicEvent(TrackValue<?, ?> album, MediaItem<?> music) {
        this.album = album;
        this.music = music;
    }
}
