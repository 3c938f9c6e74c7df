package app.image.glide;

import android.content.Context;
import android.widget.ImageView;

import com.melbelix.baselib.utils.image.GlideRoundRectTransform;

import app.js.CoroutineUtils;
import app.resource.DrawableIds;
import d.f.a.i;
import d.f.a.n.o.k_2;
import d.f.a.n.q.c.l;
import d.f.a.r.e;

public class GlideUtils {

    public static volatile ImageLoader loader;

    public static void loadWithPlaceholder(Context context, String url, ImageView target) {
        ImageLoader loader = getLoader();
        Options options = Options.defaultOptions();
        options.requestOptions = new e().a(new l(), true);
        ((GlideImageLoader) loader).load(context, url, options, target);
    }


    public static void loadRounded(Context context, String url, ImageView target) {
        ImageLoader loader = getLoader();
        Options options = Options.defaultOptions();
        options.requestOptions = options.requestOptions.a(new GlideRoundRectTransform(context), true);
        ((GlideImageLoader) loader).load(context, url, options, target);
    }


    public static void loadWithoutOptions(Context context, String url, ImageView target) {
        i request = d.f.a.b.c(context).e();
        request.N = url;
        request.R = true;
        request.a(target);
    }

    public static void loadWithCorners(Context context, String url,
                                       boolean squareTopLeft, boolean squareTopRight, boolean squareBottomLeft, boolean squareBottomRight,
                                       int error, int radius, ImageView target) {
        ImageLoader loader = getLoader();
        Options options = Options.defaultOptions();
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(context, CoroutineUtils.dpToPx(context, (float) radius));
        transformation.squareBottomLeft = squareBottomLeft;
        transformation.squareBottomRight = squareBottomRight;
        transformation.squareTopLeft = squareTopLeft;
        transformation.squareTopRight = squareTopRight;
        options.requestOptions = options.requestOptions.a(transformation, true);
        options.requestOptions = (e) options.requestOptions.g(error);
        options.requestOptions = (e) options.requestOptions.f(error);
        options.requestOptions = (e) options.requestOptions.h(error);
        ((GlideImageLoader) loader).load(context, url, options, target);
    }


    public static ImageLoader getLoader() {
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

        public e requestOptions;

        public d.f.a.k_2 priority;

        static {
            defaultOptions();
            new Options((e) new e()
                    .h(DrawableIds.icon_zanwei)
                    .f(DrawableIds.icon_zanwei)
                    .g(DrawableIds.icon_zanwei)
                    .a(true)
                    .a(k_2.a_4));
        }

        public Options() {
            requestOptions = new e();
        }

        public Options(e requestOptions) {
            this.requestOptions = requestOptions;
        }

        public static Options defaultOptions() {
            return withPlaceholder(DrawableIds.icon_zanwei);
        }

        public static Options withPlaceholder(int resId) {
            Options options = new Options();
            options.requestOptions = options.requestOptions.h(resId).f(resId).g(resId);
            return options;
        }
    }

}
