/*
 * Receives an image list and a start index from the JavaScript bridge and has WebViewFragment open
 * a PictureFragment that shows those images from that index.
 */
package app.ui.fragment;

import java.util.ArrayList;
import java.util.List;

import app.js.AndroidJsBridge;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewCallback implements AndroidJsBridge.JsCallback {
    public final WebViewFragment presenter;

    @Override // app.js.AndroidJsBridge.JsCallback
    public void onImagesReady(int i, List<String> list) {
        if (list != null) {
            // The list is cast to ArrayList, so any other List type fails with ClassCastException.
            // A null list throws NullPointerException instead.
            this.presenter.start(PictureFragment.newInstance((ArrayList) list, i));
        } else {
            Intrinsics.checkNotNullParameter(list, "imagList");
            throw null;
        }
    }

    public ImagePreviewCallback(WebViewFragment webViewFragment) {
        this.presenter = webViewFragment;
    }
}
