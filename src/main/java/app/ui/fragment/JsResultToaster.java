/*
 * Bridge handler that shows the data sent from JavaScript in a long toast after a fixed prefix; it
 * never answers through the callback function.
 */
package app.ui.fragment;

import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import app.ui.base.BaseFragment;

public final class JsResultToaster implements BridgeHandler {
    public final BaseFragment fragment;

    public JsResultToaster(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handle(String data, CallBackFunction callbackFunction) {
        Toast.makeText(this.fragment.getHostActivity(), "js返回:" + data, Toast.LENGTH_LONG).show();
    }
}
