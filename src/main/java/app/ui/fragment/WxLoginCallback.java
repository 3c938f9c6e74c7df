package app.ui.fragment;

import app.js.CoroutineUtils;
import app.viewmodel.coroutine.LoginByWxCoroutine;
import app.viewmodel.coroutine.LoginStateHandler;
import app.wechat.WxAuthCallback;

import com.ca.cleaneating.viewmodel.LoginViewModel;

public final class WxLoginCallback implements WxAuthCallback {

	public final LoginFragment activity;

	/*
  	*返回登录成功的code
 	*/
	@Override
	public void onWxCodeReceived(String str) {
		CoroutineUtils.put("wx_code", str);
		LoginViewModel viewModel = LoginFragment.viewModelOf(this.activity);

		if (viewModel == null) {

		} else {
			viewModel.launch(new LoginByWxCoroutine(viewModel, str, null),
			    new LoginStateHandler(viewModel));
			return;
		}
		throw null;
	}

	public WxLoginCallback(LoginFragment loginFragment) {
		super();
		this.activity = loginFragment;
	}
}
