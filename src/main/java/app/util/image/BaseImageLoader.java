/*
 * Empty abstract base that GlideImageLoader extends and returns from load.
 */
package app.util.image;

public abstract class BaseImageLoader {
}
