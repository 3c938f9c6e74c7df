/*
 * Handles a date picked in the birthday dialog. It shows the date at once as "year-month-day" and
 * reads nickname, sex and phone back from the fragment's cached views. It then hands those fields,
 * the date and the stored picture id to the host updater's saveProfile together with a completion
 * action. That action writes the date into the birthday view again and stores it under
 * "user_birth_time".
 */
package app.ui.fragment;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.ca.cleaneating.weight.dialog.SelectBirthdayDialog;

import app.res.ViewIds;
import app.js.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthdayPickerListener implements SelectBirthdayDialog.BirthdayListener {
    public final MineAccountFragment.ProfileUpdater host;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBirthdaySelected(final String year, final String month, final String day) {
        TextView birthdayView = (TextView) this.host.fragment.findCachedView(ViewIds.tv_birthday);
        birthdayView.setText(year + "-" + month + "-" + day);
        MineAccountFragment.ProfileUpdater updater = this.host;
        TextView nickNameView = (TextView) updater.fragment.findCachedView(ViewIds.tv_nickName);
        String nickName = nickNameView.getText().toString();
        TextView sexView = (TextView) this.host.fragment.findCachedView(ViewIds.tv_sex);
        // Sex comes from the label text, so "男" yields 1 and any other text, including an empty
        // label, yields 0.
        int sex = Intrinsics.areEqual(sexView.getText().toString(), "男") ? 1 : 0;
        String birth = year + "-" + month + "-" + day;
        TextView phoneView = (TextView) this.host.fragment.findCachedView(ViewIds.tv_phone);
        String phone = phoneView.getText().toString();
        // Falls back to an empty string when no picture id has been stored.
        String picId = CoroutineUtils.getString("user_pic_id", "");

        final class SaveBirthdayAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                TextView birthday = (TextView) BirthdayPickerListener.this.host.fragment.findCachedView(ViewIds.tv_birthday);
                birthday.setText(year + "-" + month + "-" + day);
                CoroutineUtils.put("user_birth_time", year + "-" + month + "-" + day);
                return Unit.INSTANCE;
            }

            SaveBirthdayAction() {
                super(0);
            }
        }

        // "user_birth_time" is written only inside SaveBirthdayAction, so the stored date changes
        // only if saveProfile invokes that action.
        updater.saveProfile(nickName, sex, birth, phone, picId, new SaveBirthdayAction());
    }

    public BirthdayPickerListener(MineAccountFragment.ProfileUpdater updater) {
        this.host = updater;
    }
}
