package app.js;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.ca.cleaneating.bean.ImageListBean;

import d.o.a.q.e;
import d.o.a.q.f;

import java.util.ArrayList;
import java.util.List;

import r.p.c.i;

public final class AndroidJsBridge {

	public final AndroidJsBridge.JsCallback callback;

	@JavascriptInterface
	public final void jsToIosImageHander() {
		f.a.a("chr", "js调用安卓成功");

		e resource = e.b;
		String str = "{\"index\":0,\"obj\":[\"image\",\"image\",\"image\"]}}";
		ImageListBean result;
		if (!TextUtils.isEmpty(str)) {
			try {
				result = (ImageListBean) e.a.a(str, ImageListBean.class);
			} catch (Exception ex) {
				result = null;
			}
		} else {
			result = null;
		}

		JsCallback callback = this.callback;
		int index = result != null ? result.getIndex() : 0;
		List<String> imageList = result != null ? result.getImageList() : null;
		if (imageList == null) imageList = new ArrayList<>();
		callback.onImagesReady(index, imageList);
	}

	public AndroidJsBridge(JsCallback callback) {
		if (callback == null) {
			i.a("androidJsCall");
			throw null;
		}
		this.callback = callback;
	}

	public interface JsCallback {
		void onImagesReady(int index, List<String> images);
	}
}
