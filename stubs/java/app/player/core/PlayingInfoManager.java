// Stands in for the audio-player library behind PlayerManager (KunMinX-style PlayingInfoManager, obfuscated
// d.n.a.c, not served): the album being played, its tracks in play order and the current position in them.
package app.player.core;

import java.util.List;

import app.catalog.model.MediaItem;
import app.catalog.model.TrackValue;

public class PlayingInfoManager<B extends TrackValue<M, ?>, M extends MediaItem<?>> {

    public int currentIndex;
    public int albumIndex;
    public List<M> albumMusics;
    public B album;

    public void setAlbum(B album, int index) {
        this.album = album;
        albumMusics = album.items;
        setAlbumIndex(index);
    }

    public void setAlbumIndex(int index) {
        albumIndex = index;
        currentIndex = list().indexOf(albumMusics.get(index));
    }

    public M current() {
        return list().get(currentIndex);
    }

    // the tracks in play order: the album's order (no shuffle)
    public List<M> list() {
        return albumMusics;
    }
}
