package app.ui.fragment;

import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import app.ui.base.BaseFragment;

public final class JsResultToaster implements BridgeHandler {
    public final BaseFragment fragment;

    public JsResultToaster(BaseFragment courseDetailFragment2) {
        this.fragment = courseDetailFragment2;
    }

    @Override
    public final void handle(String str, CallBackFunction callbackFunction) {
        Toast.makeText(this.fragment.getHostActivity(), "js返回:" + str, 1).show();
    }
}
