package app.ui.fragment;

import android.widget.TextView;

import app.res.ViewIds;
import app.js.CoroutineUtils;
import app.client.core.ui.dialog.NicknameDialog;

/**
 * Saves a newly chosen nickname. The other profile fields are resubmitted from what the screen
 * currently shows.
 */
public final class SaveProfileListener implements NicknameDialog.OnNicknameListener {

    public final MineAccountFragment.ProfileUpdater owner;

    @Override
    public void onNicknameSelected(String item) {
        if (item == null) {
            r.p.c.i.a("item");
            throw null;
        }

        MineAccountFragment.ProfileUpdater updater = this.owner;

        TextView sexView = (TextView)updater.fragment.findCachedView(ViewIds.tv_sex);
        r.p.c.i.a(sexView, "tv_sex");
        // Sex is read back from the displayed text. Only an exact "男" gives 1; anything else,
        // including blank, gives 0.
        int sex = r.p.c.i.a((Object) sexView.getText().toString(), (Object) "男") ? 1 : 0;
        TextView birthdayView = (TextView) owner.fragment.findCachedView(ViewIds.tv_birthday);
        r.p.c.i.a(birthdayView, "tv_birthday");
        String birthday = birthdayView.getText().toString();
        TextView phoneView = (TextView) owner.fragment.findCachedView(ViewIds.tv_phone);
        r.p.c.i.a(phoneView, "tv_phone");
        String phone = phoneView.getText().toString();
        // The stored picture id defaults to an empty string if none was saved.
        String picId = CoroutineUtils.getPreference("user_pic_id", "");
        r.p.c.i.a(picId, "PreferenceManagers.getSt…onstants.USER_PIC_ID, \"\")");

        final class NicknameCallback extends r.p.c.j implements r.p.b.a {

            NicknameCallback() {
                super(0);
            }

            /**
             * The label and the stored nickname are only updated in this callback, after
             * saveProfile invokes it, not before the request.
             */
            @Override
            public Object invoke() {
                TextView nickNameView = (TextView)owner.fragment.findCachedView(ViewIds.tv_nickName);
                r.p.c.i.a(nickNameView, "tv_nickName");
                nickNameView.setText(item);
                CoroutineUtils.putPreference("user_nickname", (Object)item);
                return r.k_2.a;
            }
        }

        updater.saveProfile(item, sex, birthday, phone, picId, new NicknameCallback());
    }

    public SaveProfileListener(MineAccountFragment.ProfileUpdater updater) {
        this.owner = updater;
    }
}
