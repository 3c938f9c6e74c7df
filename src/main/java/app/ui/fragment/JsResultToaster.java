package app.ui.fragment;

import android.widget.Toast;

import app.jsbridge.lib.api.BridgeHandler;
import app.jsbridge.lib.api.CallbackFunction;

public final class JsResultToaster implements BridgeHandler {
    public final CourseDetailFragment2 fragment;

    public JsResultToaster(CourseDetailFragment2 courseDetailFragment2) {
        this.fragment = courseDetailFragment2;
    }

    @Override
    public final void handle(String str, CallbackFunction callbackFunction) {
        Toast.makeText(this.fragment.getHostActivity(), "js返回:" + str, 1).show();
    }
}
