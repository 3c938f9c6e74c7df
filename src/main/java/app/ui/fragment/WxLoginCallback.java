/*
 * Handles the code sent back by WeChat authorization. It stores the code under the key wx_code,
 * then launches a LoginByWxCoroutine on the LoginFragment's LoginViewModel, with a
 * LoginStateHandler for the outcome.
 */
package app.ui.fragment;

import app.js.CoroutineUtils;
import app.viewmodel.coroutine.LoginByWxCoroutine;
import app.viewmodel.coroutine.LoginStateHandler;
import app.wechat.WxAuthCallback;

import com.ca.cleaneating.viewmodel.LoginViewModel;

public final class WxLoginCallback implements WxAuthCallback {

	public final LoginFragment fragment;

	/*
  	*返回登录成功的code
 	*/
	@Override
	public void onWxCodeReceived(String code) {
		// The code is stored before the view model check, so it is kept even when no login is
		// launched.
		CoroutineUtils.put("wx_code", code);
		LoginViewModel viewModel = LoginFragment.viewModelOf(this.fragment);

		if (viewModel == null) {

		} else {
			viewModel.launch(new LoginByWxCoroutine(viewModel, code),
			    new LoginStateHandler(viewModel));
			return;
		}
		throw null;
	}

	public WxLoginCallback(LoginFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
