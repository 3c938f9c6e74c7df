/*
 * Turns a picked sex into a full profile save: the other fields are read back from the page's text
 * views and the stored picture id, and the new sex reaches the page and storage only through the
 * block handed to saveProfile.
 */
package app.ui.fragment;

import android.widget.TextView;

import app.js.CoroutineUtils;
import app.res.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sex chosen in the list ("男" or "女") is saved with the rest of the profile as shown, then shown and stored. */
public final class SexSelectCallback implements Function1<String, Unit> {
    public final MineAccountFragment.ProfileUpdater updater;

    public SexSelectCallback(MineAccountFragment.ProfileUpdater updater) {
        this.updater = updater;
    }

    @Override
    public Unit invoke(String item) {
        MineAccountFragment fragment = updater.fragment;
        // "男" maps to 1; "女" and any other text map to 0.
        int sex = "男".equals(item) ? 1 : 0;
        String nickName = ((TextView) fragment.findCachedView(ViewIds.tv_nickName)).getText().toString();
        String birthday = ((TextView) fragment.findCachedView(ViewIds.tv_birthday)).getText().toString();
        String phone = ((TextView) fragment.findCachedView(ViewIds.tv_phone)).getText().toString();
        updater.saveProfile(nickName, sex, birthday, phone, CoroutineUtils.getString("user_pic_id", ""), () -> {
            ((TextView) fragment.findCachedView(ViewIds.tv_sex)).setText(item);
            // The stored sex is the number sent with the profile, not the label shown.
            CoroutineUtils.put("user_sex", sex);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
