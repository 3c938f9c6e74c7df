/*
 * Handles the nickname dialog's submit. It gathers the other profile fields from the current
 * screen text and preferences, then asks the profile updater to save them with the new nickname.
 * The callback it passes writes the nickname into tv_nickName and the "user_nickname" preference
 * when saveProfile invokes it.
 */
package app.ui.fragment;

import android.widget.TextView;

import app.res.ViewIds;
import app.js.CoroutineUtils;
import app.ui.dialog.NickNameDialog;

public final class SaveProfileListener implements NickNameDialog.SubmitListener {

    public final MineAccountFragment.ProfileUpdater owner;

    @Override
    public void submit(String item) {
        if (item == null) {
            // A null nickname throws here, before any view is read.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }

        MineAccountFragment.ProfileUpdater updater = this.owner;

        TextView sexView = (TextView)updater.fragment.findCachedView(ViewIds.tv_sex);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(sexView, "tv_sex");
        // Sex is encoded by an exact text match. The literal gives 1, and any other text, empty
        // included, gives 0.
        int sex = kotlin.jvm.internal.Intrinsics.areEqual(sexView.getText().toString(), "男") ? 1 : 0;
        TextView birthdayView = (TextView) owner.fragment.findCachedView(ViewIds.tv_birthday);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(birthdayView, "tv_birthday");
        String birthday = birthdayView.getText().toString();
        TextView phoneView = (TextView) owner.fragment.findCachedView(ViewIds.tv_phone);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(phoneView, "tv_phone");
        String phone = phoneView.getText().toString();
        // The picture id comes from the "user_pic_id" preference that UpdateHeadPicTask writes,
        // with an empty string as the fallback.
        String picId = CoroutineUtils.getPreference("user_pic_id", "");
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(picId, "PreferenceManagers.getSt…onstants.USER_PIC_ID, \"\")");

        // Captures item, so the callback applies exactly the submitted text.
        final class NicknameCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

            NicknameCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                TextView nickNameView = (TextView)owner.fragment.findCachedView(ViewIds.tv_nickName);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(nickNameView, "tv_nickName");
                nickNameView.setText(item);
                CoroutineUtils.putPreference("user_nickname", item);
                return kotlin.Unit.INSTANCE;
            }
        }

        updater.saveProfile(item, sex, birthday, phone, picId, new NicknameCallback());
    }

    public SaveProfileListener(MineAccountFragment.ProfileUpdater updater) {
        this.owner = updater;
    }
}
