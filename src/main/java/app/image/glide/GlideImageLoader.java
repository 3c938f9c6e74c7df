package app.image.glide;

import android.content.Context;
import android.widget.ImageView;

import d.f.a.i;
import d.f.a.j;

public class GlideImageLoader implements ImageLoader {

    public void load(Context context, String url, GlideUtils.Options options, ImageView target) {

        j requestManager = d.f.a.b.c(context);
        switch (options.mode) {
            case 0:
                requestManager.d();
                break;
            case 1:
                requestManager.e();
                break;
            case 2:
                //2 为 GIF
                requestManager.a(d.f.a.n.q.g.b.class).a(j.u);
                break;
        }

        i request = requestManager.e();
        request.N = url;
        request.R = true;

        if(null != options.priority) request.a(options.priority);

        if (null != options.thumbnail) request = (i) request.a(new d.f.a.s.d_2(options.thumbnail));

        request.a(options.requestOptions).a(target);

    }
}
