/*
 * Static entry points that load a URL into an ImageView through one lazily created
 * GlideImageLoader. Each preset builds an Options with default placeholder, error and fallback
 * drawables, then adds a transform or replaces those defaults. The presets cast the shared loader
 * to GlideImageLoader, so any other ImageLoader stored in the public field fails with a
 * ClassCastException. Options is a mutable holder of mode, cache signature, transition and
 * RequestOptions, which the loader reads in that order.
 */
package app.image.glide;

import android.content.Context;
import android.widget.ImageView;

import com.melbelix.baselib.utils.image.GlideRoundRectTransform;

import app.js.CoroutineUtils;
import app.resource.DrawableIds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    public static volatile ImageLoader loader;

    public static void loadWithPlaceholder(Context context, String url, ImageView target) {
        ImageLoader loader = getLoader();
        Options options = Options.defaultOptions();
        // A fresh RequestOptions replaces the defaults, so this load gets only a circle crop and
        // no placeholder, error or fallback image.
        options.requestOptions = new RequestOptions().transform(new CircleCrop());
        ((GlideImageLoader) loader).load(context, url, options, target);
    }


    public static void loadRounded(Context context, String url, ImageView target) {
        ImageLoader loader = getLoader();
        Options options = Options.defaultOptions();
        options.requestOptions = options.requestOptions.transform(new GlideRoundRectTransform(context));
        ((GlideImageLoader) loader).load(context, url, options, target);
    }


    /**
     * Bypasses the loader and Options entirely, so there is no placeholder, error image or
     * transform.
     */
    public static void loadWithoutOptions(Context context, String url, ImageView target) {
        Glide.with(context).asDrawable().load(url).into(target);
    }

    public static void loadWithCorners(Context context, String url,
                                       boolean squareTopLeft, boolean squareTopRight, boolean squareBottomLeft, boolean squareBottomRight,
                                       int error, int radius, ImageView target) {
        ImageLoader loader = getLoader();
        Options options = Options.defaultOptions();
        // The radius goes through CoroutineUtils.dpToPx here, and the transformation later scales
        // it to the cropped bitmap. The four square flags leave those corners sharp.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(context, CoroutineUtils.dpToPx(context, (float) radius));
        transformation.squareBottomLeft = squareBottomLeft;
        transformation.squareBottomRight = squareBottomRight;
        transformation.squareTopLeft = squareTopLeft;
        transformation.squareTopRight = squareTopRight;
        options.requestOptions = options.requestOptions.transform(transformation);
        // The error drawable overrides the default icon for the null-URL, failure and in-progress
        // states alike.
        options.requestOptions = options.requestOptions.fallback(error);
        options.requestOptions = options.requestOptions.error(error);
        options.requestOptions = options.requestOptions.placeholder(error);
        ((GlideImageLoader) loader).load(context, url, options, target);
    }


    public static ImageLoader getLoader() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built loader. The second check stops two threads that both saw null from each
        // creating one.
        if(null == loader)
            synchronized (GlideUtils.class) {
                if(null == loader)
                    loader = new GlideImageLoader();
            }
        return loader;
    }


    public static class Options {

        //-1 表示不指定加载类型
        public int mode = -1;

        public Object thumbnail;

        public RequestOptions requestOptions;

        public TransitionOptions priority;

        static {
            defaultOptions();
            new Options(new RequestOptions()
                    .placeholder(DrawableIds.icon_zanwei)
                    .error(DrawableIds.icon_zanwei)
                    .fallback(DrawableIds.icon_zanwei)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL));
        }

        public Options() {
            requestOptions = new RequestOptions();
        }

        public Options(RequestOptions requestOptions) {
            this.requestOptions = requestOptions;
        }

        public static Options defaultOptions() {
            return withPlaceholder(DrawableIds.icon_zanwei);
        }

        public static Options withPlaceholder(int resId) {
            Options options = new Options();
            // One resource serves as the placeholder while loading, the error image on failure and
            // the fallback when the URL is null.
            options.requestOptions = options.requestOptions.placeholder(resId).error(resId).fallback(resId);
            return options;
        }
    }

}
