/*
 * Fragment for the about page. It supplies its layout id and binding params built from
 * ConfigViewModel. Once the view is ready, it wires the top bar's back button to the host activity
 * and asks the view model to load the about data.
 */
package app.ui.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.ConfigViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.data.binding.BindingParams;
import app.ui.base.BaseFragment;
import kotlin.Unit;

/**
 * 关于我们：the app's name, the config's version and about text (AboutUsBindingImpl on fragment_about_us).
 */
public final class AboutUsFragment extends BaseFragment {

    /**
     * A ViewModelProvider scoped to this fragment returns the same ConfigViewModel on each call,
     * so the binding params and loadAbout share one instance.
     */
    private ConfigViewModel viewModel() {
        return new ViewModelProvider(this).get(ConfigViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    public BindingParams getParams() {
        return new BindingParams(viewModel());
    }

    @Override
    public void onViewReady(View view) {
        ((CommonTopBarView) view.findViewById(R.id.ctb_aboutUs)).setBackClickHandler(() -> {
            getHostActivity().onBackPressed();
            // The back handler is a Kotlin lambda returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        viewModel().loadAbout();
    }
}
