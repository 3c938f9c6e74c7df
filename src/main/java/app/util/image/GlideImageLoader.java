/*
 * Builds a Glide image request from an ImageOptions. The String load gets a RequestManager from
 * the context, picks a bitmap or drawable request based on options.thumbnail, and adds a 300 ms
 * cross-fade transition when diskCache is set. It then hands the builder to the generic load. That
 * method stores the builder in requestManager and folds the options into one RequestOptions before
 * applying it: memory-cache skipping with circle crop, placeholder and error resources, crop
 * modes, disk cache strategy, size override and rounded corners.
 */
package app.util.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.BitmapTransitionFactory;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.util.Preconditions;

import app.image.glide.RoundedCornersTransformation;

    public class GlideImageLoader extends BaseImageLoader {

        /**
         * Holds the builder from the most recent load call, and each call replaces it.
         */
        public RequestBuilder requestManager;

        @SuppressLint("CheckResult")
        public final <R> void load(Context context,
                                RequestBuilder<R> requestManager,
                                ImageOptions options) {
            this.requestManager = requestManager;
            BaseRequestOptions requestOptions;
            // Circle crop also skips the memory cache, while every other path keeps memory caching
            // on.
            if (options.circleCrop) {
                requestOptions = RequestOptions.skipMemoryCacheOf(true).circleCrop();
            } else {
                requestOptions = RequestOptions.skipMemoryCacheOf(false);
            }

            // NO_RES_ID (-1) marks an unset resource, so only real ids add a placeholder or error
            // drawable.
            if (options.placeholderId != ImageOptions.NO_RES_ID) {
                requestOptions = requestOptions.placeholder(options.placeholderId);
            }

            if (options.errorId != ImageOptions.NO_RES_ID) {
                requestOptions = requestOptions.error(options.errorId);
            }

            // Each crop flag adds its transformation on its own, and neither clears the other.
            if (options.centerCrop) {
                requestOptions = requestOptions.centerCrop();
            }

            if (options.fitCenter) {
                requestOptions = requestOptions.fitCenter();
            }

            // fullCacheStrategy caches both source data and transformed resources (ALL). Otherwise
            // only the original data is cached (DATA).
            DiskCacheStrategy strategy = options.fullCacheStrategy ? DiskCacheStrategy.ALL : DiskCacheStrategy.DATA;


            requestOptions = requestOptions.diskCacheStrategy(strategy);

            // A multiplier of exactly 1 requests no thumbnail. Values in [0, 1) add a thumbnail at
            // that fraction of the target size, e.g. 0.25 loads a quarter-size preview first.
            // Anything outside [0, 1] throws before any options are applied.
            if (options.sizeMultiplier != 1.0f) {
                RequestBuilder requestBuilder = this.requestManager;

                if (options.sizeMultiplier < 0.0f || options.sizeMultiplier > 1.0f) {
                    throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
                } else {
                    requestBuilder.thumbnail(options.sizeMultiplier);
                }

            }

            // An override is used only when both width and height are nonzero. The default Point
            // (0, 0) leaves Glide to size the image from its target.
            if (options.size.x != 0 && options.size.y != 0) {
                requestOptions = requestOptions.override(options.size.x, options.size.y);
            }

            if (options.roundCorners) {
                // Rounded corners are added as a further transform, with a radius argument of
                // 4.0f.
                requestOptions = requestOptions
                        .transform(new RoundedCornersTransformation(context, 4.0f));
            }

            // Merges all the collected options into the stored builder in one call.
            this.requestManager.apply(requestOptions);

        }

        /**
         * For an Activity that is already destroyed, the method logs and returns without building
         * a request, because Glide rejects loads for destroyed activities.
         */
        public BaseImageLoader load(Context context, String model, ImageOptions options) {

            RequestManager requestManager;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed()) {
                    Log.e("c", "You cannot start a load for a destroyed activity");
                    return this;
                }
                requestManager = Glide.with(activity);
            } else {
                requestManager = Glide.with(context);
            }
            RequestBuilder requestBuilder;
            TransitionOptions transition;
            if (options.thumbnail) {
                requestBuilder = requestManager.asBitmap();
                requestBuilder.load((Object) (model instanceof String ? model : (Integer) (Object) model));
                // diskCache here only decides whether a cross-fade transition is attached, and it
                // does not change disk caching.
                if (options.diskCache) {
                    transition = new BitmapTransitionOptions();
                    // Because cross-fade is disabled, the previous image is not faded out while
                    // the new one fades in over 300 ms.
                    DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build();
                    // Bitmap requests need the drawable factory wrapped in BitmapTransitionFactory
                    // so that it can animate bitmaps.
                    BitmapTransitionFactory transitionFactory = new BitmapTransitionFactory(factory);
                    Preconditions.checkNotNull(transitionFactory, "Argument must not be null");
                    transition.transition(transitionFactory);
                    requestBuilder.transition(transition);
                }
            } else {
                Object obj = model instanceof String ? model : (Integer) (Object) model;
                requestBuilder = requestManager.asDrawable();
                requestBuilder.load(obj);
                if (options.diskCache) {
                    transition = new DrawableTransitionOptions();
                    DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build();
                    Preconditions.checkNotNull(factory, "Argument must not be null");
                    transition.transition(factory);
                    requestBuilder.transition(transition);
                }
            }
            // Applies the remaining options to the chosen builder through the generic load before
            // returning this.
            load(context,requestBuilder,options);
            return this;
        }

    }
