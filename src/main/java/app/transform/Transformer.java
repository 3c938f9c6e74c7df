/*
 * A single-method interface that maps a media item to another of the same type.
 */
package app.transform;

import app.catalog.model.MediaItem;

public interface Transformer<Music extends MediaItem> {

    Music transform(Music t);
}
