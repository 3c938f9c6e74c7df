/*
 * Holds a playlist of MediaBeanWrapper items, mapping album id, name and image setters onto the
 * base TrackValue fields.
 */
package app.player.media;

import java.util.List;

import app.catalog.model.TrackValue;

/**
 * Playlist of MediaBeanWrapper items
 */
public class MediaBeanWrapperList extends TrackValue<MediaBeanWrapper, Object> {

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumName(String albumName) {
        this.title = albumName;
    }

    public void setImageUrl(String imageUrl) {
        this.coverUrl = imageUrl;
    }

    public List<MediaBeanWrapper> getMusics() {
        // Returns the stored list itself, so changes made by the caller affect this playlist.
        return items;
    }

    public void setMusics(List<MediaBeanWrapper> musics) {
        this.items = musics;
    }
}
