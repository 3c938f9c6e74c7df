/*
 * A mutable container pairing album metadata strings with a typed list of media items.
 */
package app.catalog.model;

import java.util.List;

public class TrackValue<M extends MediaItem, A> {

    public String albumId;

    public String title;

    public String subtitle;

    public String coverUrl;

    public List<M> items;
}
