/*
 * Phone-binding step shown after a WeChat sign-in when the account has no phone. All behaviour
 * comes from the layout's data binding, fed with the activity's MainViewModel and a
 * LoginPresenter.
 */
package app.ui.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.MainViewModel;

import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.ui.base.BaseFragment;

/** After a WeChat sign-in whose account has no phone yet: asks to bind one (LoginBinding). */
public final class LoginFragment2 extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login2;
    }

    @Override
    public BindingParams getParams() {
        // The MainViewModel is scoped to the activity, so this page shares it with other fragments
        // of the same activity.
        return new BindingParams(new ViewModelProvider(requireActivity()).get(MainViewModel.class), new LoginPresenter());
    }

    /**
     * Left empty: the views are driven entirely by the binding parameters.
     */
    @Override
    public void onViewReady(View view) {
    }

    public final class LoginPresenter extends Payload {
        /**
         * Gives the binding's presenter a way back to this fragment.
         */
        public final LoginFragment2 fragment = LoginFragment2.this;
    }
}
