/*
 * Clickable span for LoginFragment's privacy link. A click opens a WebViewFragment titled 隐私政策 at
 * the server base URL plus app/agreement/privacy.html.
 */
package app.ui.fragment;

import com.melbelix.baselib.network.ServerSetting;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyClickableSpan extends ClickableSpan {
    public final LoginFragment fragment;

    public PrivacyClickableSpan(LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        if (widget == null) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            throw null;
        }
        // The URL is built on each click, so it uses whatever ServerSetting.baseUrl returns at
        // that moment.
        fragment.start(WebViewFragment.newInstance("隐私政策", ServerSetting.baseUrl() + "app/agreement/privacy.html"));
    }

    // Does not call super, so the default link color and underline are not applied
    @Override
    public final void updateDrawState(TextPaint ds) {
        if (ds != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(ds, "ds");
        throw null;
    }
}
