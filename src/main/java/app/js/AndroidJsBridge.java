/*
 * Exposes a JavaScript-callable method that parses a fixed JSON literal into an ImageListBean with
 * Gson and passes its index and image list to the JsCallback given at construction. A failed parse
 * still reports index 0 and an empty list.
 */
package app.js;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.ca.cleaneating.bean.ImageListBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidJsBridge {

	public final AndroidJsBridge.JsCallback callback;

	@JavascriptInterface
	public final void jsToIosImageHander() {
		Log.d("chr", "js调用安卓成功");

		String str = "{\"index\":0,\"imageList\":[\"image\",\"image\",\"image\"]}";
		ImageListBean result;
		// An empty string or any Gson exception leaves result null; the lines below then turn that
		// into index 0 and a new empty list, so the callback never gets a null list.
		if (!TextUtils.isEmpty(str)) {
			try {
				result = new Gson().fromJson(str, ImageListBean.class);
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
		// A null callback is rejected through the Kotlin intrinsic, which throws before the field
		// is assigned.
		if (callback == null) {
			Intrinsics.checkParameterIsNotNull(callback, "androidJsCall");
			throw null;
		}
		this.callback = callback;
	}

	public interface JsCallback {
		void onImagesReady(int index, List<String> images);
	}
}
