package app.catalog.model;

import java.util.List;

public class TrackValue<M extends MediaItem, A> {

    public String title;

    public String subtitle;

    public String url;

    public List<M> items;
}
