/*
 * A mutable holder of string fields describing one media entry, with no logic.
 */
package app.catalog.model;

//每个item的数据
public class MediaItem<A> {
    public String key;
    public String value;
    public String type;
    public String musicId;
    public String url;
    public String name;
}
