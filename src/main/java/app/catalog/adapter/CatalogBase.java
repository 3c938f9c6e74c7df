/*
 * Empty generic base class; its three type parameters carry no state or behavior.
 */
package app.catalog.adapter;

import app.catalog.model.MediaItem;
import app.catalog.model.TrackValue;

public class CatalogBase<B extends TrackValue, M extends MediaItem, A> {

}
