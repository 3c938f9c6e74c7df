/*
 * JsCallback that opens a PictureFragment through the given BaseFragment's start when the bridge
 * reports images and a position. A null list fails with Kotlin's parameter check.
 */
package app.ui.fragment;

import java.util.ArrayList;
import java.util.List;

import app.js.AndroidJsBridge.JsCallback;
import app.ui.base.BaseFragment;

public final class PictureListListener implements JsCallback {
    public final BaseFragment navigator;

    @Override
    public void onImagesReady(int position, List<String> imagesList) {
        if (imagesList != null) {
            // The cast requires an ArrayList; any other List type throws ClassCastException.
            navigator.start(PictureFragment.newInstance((ArrayList) imagesList, position));
        } else {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(imagesList, "imagList");
            throw null;
        }
    }

    public PictureListListener(BaseFragment _navigator) {
        this.navigator = _navigator;
    }
}
