package app.ui.fragment;

import app.ui.dialog.LogoutDialog;
import kotlin.Unit;

/** Logout confirmed: the member is logged out on the server and the account page closes. */
public final class LogoutCallback implements LogoutDialog.LogoutListener {
    public final MineAccountFragment.ProfileUpdater updater;

    public LogoutCallback(MineAccountFragment.ProfileUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onConfirm() {
        MineAccountFragment fragment = updater.fragment;
        fragment.viewModel().logout(fragment.getViewLifecycleOwner(), fragment.getHostActivity(), () -> {
            fragment.getHostActivity().onBackPressed();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void cancel() {
    }
}
