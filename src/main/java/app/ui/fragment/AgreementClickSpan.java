/*
 * Makes a span of the login screen's text clickable: a tap starts, from the owning LoginFragment,
 * a web page with the user service agreement loaded from the server base URL.
 */
package app.ui.fragment;

import com.melbelix.baselib.network.ServerSetting;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AgreementClickSpan extends ClickableSpan {

	public final LoginFragment fragment;

	@Override
	public void onClick(View view) {
		this.fragment.start(WebViewFragment.newInstance("用户服务协议", ServerSetting.baseUrl() + "app/agreement/user.html"));
	}

	// Skips the default link styling (link color and underline).
	@Override
	public void updateDrawState(TextPaint textPaint) {
	}

	public AgreementClickSpan(LoginFragment loginFragment) {
		super();
		this.fragment = loginFragment;
	}
}
