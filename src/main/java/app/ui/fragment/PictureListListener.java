package app.ui.fragment;

import java.util.ArrayList;
import java.util.List;

import app.js.JsCallback;

public final class PictureListListener implements JsCallback {
    public final CourseDetailFragment navigator;

    @Override
    public void onImagesReady(int position, List<String> imagesList) {
        if (imagesList != null) {
            navigator.start(PictureFragment.newInstance((ArrayList) imagesList, position));
        } else {
            r.p.c.i.a("imagList");
            throw null;
        }
    }

    public PictureListListener(CourseDetailFragment _navigator) {
        this.navigator = _navigator;
    }
}
