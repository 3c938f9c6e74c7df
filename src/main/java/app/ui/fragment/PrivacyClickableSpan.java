package app.ui.fragment;

import com.melbelix.baselib.network.ServerSetting;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class PrivacyClickableSpan extends ClickableSpan {
    public final LoginFragment listener;

    public PrivacyClickableSpan(LoginFragment listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onClick(View widget) {
        if (widget == null) {
            r.p.c.i.a("widget");
            throw null;
        }
        listener.start(WebViewFragment.newInstance("隐私政策", ServerSetting.baseUrl() + "app/agreement/privacy.html"));
    }

    // Does not call super, so the default link color and underline are not applied
    @Override
    public final void updateDrawState(TextPaint ds) {
        if (ds != null) {
            return;
        }
        r.p.c.i.a("ds");
        throw null;
    }
}
