/*
 * Declares no methods; callers cast instances to GlideImageLoader to load.
 */
package app.image.glide;

public interface ImageLoader {
}
