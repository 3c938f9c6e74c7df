/*
 * A plain mutable record holding a title, a summary and three int slots, extending the raw base
 * type.
 */
package app.catalog.adapter;

import app.catalog.model.TrackValue;

public class CatalogRecord<A, B extends TrackValue> extends CatalogBase {

    public String title;

    public String summary;

    public int index;

    public int count;

    public int flags;

    /**
     * Only title and summary are set here, so index, count and flags start at zero.
     */
    public CatalogRecord(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }
}
