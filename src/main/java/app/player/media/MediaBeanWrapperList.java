package app.player.media;

/**
 * Playlist of MediaBeanWrapper items
 */
public class MediaBeanWrapperList extends d.n.a.d.a.a<MediaBeanWrapper, Object> {
}
