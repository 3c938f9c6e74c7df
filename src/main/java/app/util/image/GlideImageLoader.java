package app.util.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import d.f.a.i;
import d.f.a.n.o.k_2;
import d.f.a.n.q.c.g;
import d.f.a.n.q.c.j;
import d.f.a.n.q.c.l;
import d.f.a.n.q.c.n_2;
import d.f.a.r.e;

    public class GlideImageLoader extends BaseImageLoader {

        public i requestManager;

        @SuppressLint("CheckResult")
        public final <R> void load(Context context,
                                i<R> requestManager,
                                ImageOptions options) {
            this.requestManager = requestManager;
            d.f.a.r.a requestOptions;
            if (options.circleCrop) {
                if (e.I == null) {
                    e cached = new e().a(true);
                    cached.c();
                    e.I = cached;
                }
                requestOptions = e.I;
            } else {
                if (e.J == null) {
                    e cached = new e().a(false);
                    cached.c();
                    e.J = cached;
                }
                requestOptions = e.J;
            }

            if (options.placeholderId != ImageOptions.NO_RES_ID) {
                requestOptions = requestOptions.h(options.placeholderId);
            }

            if (options.errorId != ImageOptions.NO_RES_ID) {
                requestOptions = requestOptions.f(options.errorId);
            }

            if (options.centerCrop) {
                requestOptions = requestOptions.b(n_2.c,new j());
            }

            if (options.fitCenter) {
                requestOptions = requestOptions.a(n_2.c,new l());
            }

            k_2 strategy = options.fullCacheStrategy ? k_2.a_4 : k_2.c_3;


            requestOptions = requestOptions.a(strategy);

            if (options.sizeMultiplier != 1.0f) {
                i requestBuilder = this.requestManager;

                if (options.sizeMultiplier < 0.0f || options.sizeMultiplier > 1.0f) {
                    throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
                } else {
                    requestBuilder.P = options.sizeMultiplier;
                }

            }

            if (options.size.x != 0 && options.size.y != 0) {
                requestOptions = requestOptions.b(options.size.x, options.size.y);
            }

            if (options.roundCorners) {
                requestOptions = requestOptions
                        .a(new RoundedCornersTransformation(context, 4.0f, RoundedCornersTransformation.CornerType.ALL), true);
            }

            this.requestManager.a(requestOptions);

        }

        public BaseImageLoader load(Context context, String model, ImageOptions options) {

            d.f.a.j requestManager;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed()) {
                    Log.e("c", "You cannot start a load for a destroyed activity");
                    return this;
                }
                requestManager = d.f.a.b.b(activity).a(activity);
            } else {
                requestManager = d.f.a.b.c(context);
            }
            i requestBuilder;
            d.f.a.k_2 transition;
            if (options.thumbnail) {
                requestBuilder = requestManager.d();
                requestBuilder.a((Object) (model instanceof String ? model : (Integer) (Object) model));
                if (options.diskCache) {
                    transition = new g();
                    d.f.a.r.j.c factory = new d.f.a.r.j.c(300, false);
                    d.f.a.r.j.b transitionFactory = new d.f.a.r.j.b(factory);
                    p.c.a.m0.b.a(transitionFactory, "Argument must not be null");
                    transition.i = transitionFactory;
                    requestBuilder.a(transition);
                }
            } else {
                Object obj = model instanceof String ? model : (Integer) (Object) model;
                requestBuilder = requestManager.e();
                requestBuilder.N = obj;
                requestBuilder.R = true;
                if (options.diskCache) {
                    transition = new d.f.a.n.q.e.c();
                    d.f.a.r.j.c factory = new d.f.a.r.j.c(300, false);
                    p.c.a.m0.b.a(factory, "Argument must not be null");
                    transition.i = factory;
                    requestBuilder.a(transition);
                }
            }
            load(context,requestBuilder,options);
            return this;
        }

    }
