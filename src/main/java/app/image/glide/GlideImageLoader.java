/*
 * Turns one Options object into a single Glide request and starts it into an ImageView. The mode
 * picks the decoded type; then the URL, an optional transition and an optional cache signature are
 * added, and the RequestOptions are applied last, just before into() begins the load.
 */
package app.image.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.signature.ObjectKey;

public class GlideImageLoader implements ImageLoader {

    public void load(Context context, String url, GlideUtils.Options options, ImageView target) {

        RequestManager requestManager = Glide.with(context);
        RequestBuilder request = requestManager.asDrawable();
        // Mode 0 decodes a Bitmap and 2 decodes a GIF. Mode -1, mode 1 and any other value keep
        // the drawable request built above.
        switch (options.mode) {
            case 0:
                request = requestManager.asBitmap();
                break;
            case 1:
                requestManager.asDrawable();
                break;
            case 2:
                //2 为 GIF
                request = requestManager.asGif();
                break;
        }

        request = request.load(url);

        if(null != options.priority) request.transition(options.priority);

        if (null != options.thumbnail) request = (RequestBuilder) request.signature(new ObjectKey(options.thumbnail));

        request.apply(options.requestOptions).into(target);

    }
}
