/*
 * Binds the full player screen to three inputs: a PlayerViewModel, a seek-bar listener and a
 * PlayerFragment.PlaylistItemType controller. Clicks are turned into playback, navigation and
 * playlist actions. Setters and observer callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, re-registers observers on the eight
 * view-model members in slots 0 to 7 whose bits are set, and pushes their values into the toggles,
 * buttons, seek bar and title text. Eight ClickListener instances report fixed ids to onItemClick,
 * which reads the controller at click time and does nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.PlayerViewModel;
import com.ca.cleaneating.weight.dialog.PlayerDownListDialog;

import app.res.ViewIds;
import app.player.PlayerManager;
import app.player.media.MediaBeanWrapper;
import app.player.media.MediaBeanWrapperList;
import app.ui.dialog.PlayerDownItemHolder;
import app.ui.fragment.ChapterSelectListener;
import app.ui.fragment.CourseDetailFragment;
import app.ui.fragment.PlayerFragment;
import app.ui.listener.ClickListener;
import app.ui.adapter.ItemAdapter;
import app.util.view.ViewUtilsKt;
import me.yokeyword.fragmentation.SupportActivity;

import java.util.List;

public class PlayerPanelBindingImpl extends PlayerPanelBinding implements ClickListener.ClickCallback {

    /**
     * Views that have ids but no binding expressions. They map to slots 11 to 19, so mapBindings
     * can place them in the 20-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main, 11);
        sViewsWithIds.put(R.id.gLineDown, 12);
        sViewsWithIds.put(R.id.gLineTitle, 13);
        sViewsWithIds.put(R.id.iv_courseHead, 14);
        sViewsWithIds.put(R.id.gLine7, 15);
        sViewsWithIds.put(R.id.iv_playerList, 16);
        sViewsWithIds.put(R.id.iv_lookCourseDetail, 17);
        sViewsWithIds.put(R.id.gLineSeekBar, 18);
        sViewsWithIds.put(R.id.gLineController, 19);
    }

    // views
    public final RelativeLayout rootLayout;
    /**
     * Views bound here but not exposed by the base class, taken from slots 10, 7, 8 and 9; the
     * root layout sits in slot 0.
     */
    public final ImageView ivBackward;
    public final ImageView ivPlayerAction;
    public final ImageView ivOption;
    public final ImageView ivForward;
    // listeners
    public final View.OnClickListener optionClickListener;
    public final View.OnClickListener togglePlayClickListener;
    public final View.OnClickListener listClickListener;
    public final View.OnClickListener rewindClickListener;
    public final View.OnClickListener forwardClickListener;
    public final View.OnClickListener playClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener backClickListener;
    /**
     * Bit layout: 0x01 to 0x80 are the observed members in slot order, 0x100 the view model, 0x200
     * the seek listener, 0x400 the controller and 0x800 a full rebind. Starts with every bit set
     * until invalidateAll in the constructor assigns 0x800.
     */
    public long dirtyFlags = -1L;

    public PlayerPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots in total: tagged views in 0 to 10 and the id-only views from sViewsWithIds in
        // 11 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private PlayerPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observer slots, ids 0 to 7, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8
                , (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3], (Guideline) bindings[15], (Guideline) bindings[19], (Guideline) bindings[12], (Guideline) bindings[18], (Guideline) bindings[13], (ImageView) bindings[14], (ImageView) bindings[1], (ImageView) bindings[17], (ToggleButton) bindings[6], (ImageView) bindings[16], (ConstraintLayout) bindings[11], (SeekBar) bindings[5], (TextView) bindings[2]);

        // Clears the binding tags that mapBindings used to locate each view.
        topBar.setTag(null);
        bottomBar.setTag(null);
        loveToggle.setTag(null);
        muteToggle.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        ivBackward = (ImageView) bindings[10];
        ivBackward.setTag(null);
        ivPlayerAction = (ImageView) bindings[7];
        ivPlayerAction.setTag(null);
        ivOption = (ImageView) bindings[8];
        ivOption.setTag(null);
        ivForward = (ImageView) bindings[9];
        ivForward.setTag(null);
        seekBar.setTag(null);
        durationText.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        optionClickListener = new ClickListener(this, 6);
        togglePlayClickListener = new ClickListener(this, 4);
        listClickListener = new ClickListener(this, 2);
        rewindClickListener = new ClickListener(this, 8);
        forwardClickListener = new ClickListener(this, 7);
        playClickListener = new ClickListener(this, 5);
        shareClickListener = new ClickListener(this, 3);
        backClickListener = new ClickListener(this, 1);
        // Forces the first executeBindings pass to bind every value and attach all listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View v) {

        // Each case re-reads controlListener when the click happens, so setController takes effect
        // without a rebind.
        switch (i) {
            case 1: {

                PlayerFragment.PlaylistItemType controlListener = PlayerPanelBindingImpl.this.controlListener;
                boolean controlListenerJavaLangObjectNull = (controlListener) == (null);

                boolean controlListenerDoBack = (!controlListenerJavaLangObjectNull);

                if (controlListenerDoBack) {

                    Fragment playerFragment = controlListener.playerFragment;
                    // A fragment that is not attached returns a null activity, and the back press
                    // is then skipped.
                    ComponentActivity activity = playerFragment.getActivity();
                    if (activity != null) activity.onBackPressed();
                }
                return;
            }
            case 2: {

                PlayerFragment.PlaylistItemType controlListener = PlayerPanelBindingImpl.this.controlListener;
                boolean controlListenerJavaLangObjectNull = (controlListener) != (null);

                if (controlListenerJavaLangObjectNull) {

                    PlayerFragment playerFragment = controlListener.playerFragment;
                    // The list dialog opens only when mediaList holds a non-empty item list. A
                    // null value, or null or empty items, returns before any dialog is created.
                    MediaBeanWrapperList value = playerFragment.getViewModel().mediaList.getValue();
                    boolean mediaListJavaLangObjectNull = (value) == (null);

                    List mediaListItems = null;
                    if (!mediaListJavaLangObjectNull) {
                        mediaListItems = value.items;
                    }
                    if (mediaListItems == null || mediaListItems.isEmpty()) {
                        return;
                    }

                    // A new dialog is built on every click and stored on the fragment, and
                    // requirePlayerDialog reads it back from there.
                    playerFragment.playerDownListDialog = new PlayerDownListDialog(playerFragment.getHostActivity());
                    PlayerDownListDialog playerDownListDialog = PlayerFragment.requirePlayerDialog(playerFragment);

                    MediaBeanWrapper property = playerFragment.getViewModel().playingMedia.getValue();
                    // A null playing media throws here, after the new dialog is stored but before
                    // it is filled or shown.
                    if (property == null) throw new NullPointerException();
                    String chapterId = property.chapterId;

                    // fill the dialog with the course's chapters
                    if (mediaListItems != null) {
                        // The item holder receives the dialog and the chapter id of the media now
                        // playing, and the adapter gets the item layout and the media items.
                        ItemAdapter adapter = new ItemAdapter<>(R.layout.item_course_list, mediaListItems,
                                new PlayerDownItemHolder(playerDownListDialog, chapterId));
                        RecyclerView playerList = (RecyclerView) playerDownListDialog.findViewById(ViewIds.rv_playerList);
                        playerList.setAdapter(adapter);
                    }

                    PlayerDownListDialog playerDownListDialog1 = PlayerFragment.requirePlayerDialog(controlListener.playerFragment);

                    // The controller is wrapped in a ChapterSelectListener and set on the dialog
                    // before show is called.
                    playerDownListDialog1.listener = new ChapterSelectListener(controlListener);
                    PlayerDownListDialog playerDownListDialog2 = PlayerFragment.requirePlayerDialog(controlListener.playerFragment);

                    playerDownListDialog2.show();

                }
                return;
            }
            case 3: {

                PlayerFragment.PlaylistItemType controlListener = PlayerPanelBindingImpl.this.controlListener;
                boolean controlListenerJavaLangObjectNull = (controlListener) == (null);

                boolean controlListenerDoShare = (!controlListenerJavaLangObjectNull);

                if (controlListenerDoShare) {

                    PlayerFragment playerFragment = controlListener.playerFragment;
                    ObservableBoolean playing = playerFragment.getViewModel().playing;
                    PlayerManager instance = PlayerManager.getInstance();
                    // Syncs the view model's playing flag with PlayerManager's actual state before
                    // navigating away.
                    playing.set(instance.isPlaying());

                    FragmentActivity activity = playerFragment.requireActivity();
                    SupportActivity fragmentNavigator = null;
                    // Navigation needs a SupportActivity host, and any other activity type skips
                    // the detail screen.
                    if ((activity instanceof SupportActivity)) {
                        fragmentNavigator = (SupportActivity) activity;
                    }

                    boolean oListenerRequire = (fragmentNavigator != null);
                    if (oListenerRequire) {
                        MediaBeanWrapper value = playerFragment.getViewModel().playingMedia.getValue();
                        String chapterId;
                        // A missing playing media or chapter id falls back to an empty chapter id
                        // instead of aborting.
                        if (value == null || (chapterId = value.chapterId) == null) {
                            chapterId = "";
                        }
                        // Opens CourseDetailFragment with the chapter id and the view model's
                        // purchased flag, passing 2 as the start call's second argument.
                        fragmentNavigator.start(CourseDetailFragment.newInstance(chapterId, playerFragment.getViewModel().purchased.get()), 2);
                    }
                }
                return;
            }
            case 4: {

                PlayerFragment.PlaylistItemType controlListener = PlayerPanelBindingImpl.this.controlListener;
                boolean controlListenerJavaLangObjectNull = (controlListener) == (null);

                boolean controlListenerDoTogglePlay = (!controlListenerJavaLangObjectNull);

                if (controlListenerDoTogglePlay) {

                    PlayerManager instance = PlayerManager.getInstance();
                    // Flips play and pause in PlayerManager. The views change only through the
                    // observed view-model fields.
                    instance.togglePlayPause();
                }
                return;
            }
            case 5: {

                PlayerFragment.PlaylistItemType controlListener = PlayerPanelBindingImpl.this.controlListener;
                boolean controlListenerJavaLangObjectNull = (controlListener) == (null);
                boolean controlListenerDoPlay = (!controlListenerJavaLangObjectNull);

                if (controlListenerDoPlay) {

                    PlayerManager instance1 = PlayerManager.getInstance();
                    // Id 5 is attached to ivPlayerAction and steps to the previous item.
                    instance1.playPrevious();
                }
                return;
            }
            case 6: {

                PlayerFragment.PlaylistItemType controlListener = PlayerPanelBindingImpl.this.controlListener;
                boolean controlListenerJavaLangObjectNull = (controlListener) == (null);

                boolean controlListenerDoPause = (!controlListenerJavaLangObjectNull);

                if (controlListenerDoPause) {

                    PlayerManager instance = PlayerManager.getInstance();
                    // Id 6 is attached to ivOption and advances through the player's playNext.
                    instance.player.playNext();
                }
                return;
            }
            case 7: {

                PlayerFragment.PlaylistItemType controlListener = PlayerPanelBindingImpl.this.controlListener;
                boolean controlListenerJavaLangObjectNull = (controlListener) == (null);

                boolean controlListenerDoForward = (!controlListenerJavaLangObjectNull);

                if (controlListenerDoForward) {

                    PlayerFragment playerFragment = controlListener.playerFragment;
                    ObservableInt currentTime = playerFragment.getViewModel().currentTime;
                    int current = currentTime.get();
                    // The step is viewType times 1000, in the same units as currentTime and
                    // duration. For example, viewType 15 with currentTime 30000 gives a target of
                    // 45000.
                    int currentTimeMillis = controlListener.viewType * 1000;
                    int plusCurrentFromRequireData = currentTimeMillis + current;

                    ObservableInt duration = playerFragment.getViewModel().duration;
                    // Only a target strictly below the duration is applied. With duration 60000, a
                    // 45000 target seeks, while 65000 does nothing at all rather than jumping to
                    // the end.
                    boolean durationGet = (plusCurrentFromRequireData) < (duration.get());

                    boolean durationDoForward = (durationGet);
                    if (durationDoForward) {

                        // The view model is set before the player seeks, so the bound seek bar
                        // follows through the currentTime observer.
                        playerFragment.getViewModel().currentTime.set(plusCurrentFromRequireData);
                        PlayerManager.getInstance().seekTo(plusCurrentFromRequireData);
                    }

                }
                return;
            }
            case 8: {

                PlayerFragment.PlaylistItemType controlListener = PlayerPanelBindingImpl.this.controlListener;
                boolean controlListenerJavaLangObjectNull = (controlListener) == (null);

                boolean controlListenerDoBackward = (!controlListenerJavaLangObjectNull);

                if (controlListenerDoBackward) {

                    PlayerFragment playerFragment = controlListener.playerFragment;
                    ObservableInt currentTime = playerFragment.getViewModel().currentTime;
                    int currentTimeMillis = controlListener.viewType * 1000;
                    // Rewind subtracts the same viewType-times-1000 step from currentTime.
                    int minusCurrentFromRequireData = currentTime.get() - currentTimeMillis;

                    // Only a strictly positive target is used as is, and zero or below seeks to 0.
                    // For example, currentTime 10000 with a step of 15000 gives -5000 and lands on
                    // 0.
                    boolean durationJavaLangZero = (minusCurrentFromRequireData) > (0);

                    if (durationJavaLangZero) {

                        playerFragment.getViewModel().currentTime.set(minusCurrentFromRequireData);
                        PlayerManager.getInstance().seekTo(minusCurrentFromRequireData);
                    }
                    else {

                        playerFragment.getViewModel().currentTime.set(0);
                        PlayerManager.getInstance().seekTo(0);
                    }

                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the lock, so bits set by callbacks during this
        // pass start another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlayerViewModel playerViewModel = this.playerViewModel;
        // Read on every pass but applied only when bit 0x200 or 0x800 is set.
        PlayerFragment.SeekBarListener listener = this.seekListener;
        boolean controls;
        int duration;
        boolean mute;
        String durationMediaListTitle;
        boolean playAction;
        int currentTimeInt;
        int bufferInt;
        boolean muted;

        // 0x9ff covers the eight field bits plus 0x100 and 0x800. It leaves out 0x200 and 0x400
        // because the listener and controller feed no values here. Each inner mask is one field
        // bit plus 0x900, such as 0x901 for controls in slot 0.
        if ((dirtyFlags & 0x9ffL) != 0) {
            if ((dirtyFlags & 0x901L) != 0) {
                ObservableBoolean controlsField = null;
                if (playerViewModel != null) {
                    controlsField = playerViewModel.controls;
                }
                // Moves the slot 0 observer to the current view model's field, so later set calls
                // arrive in onFieldChange case 0.
                updateRegistration(0, controlsField);
                controls = controlsField != null ? controlsField.get() : false;
            } else {
                controls = false;
            }
            if ((dirtyFlags & 0x902L) != 0) {
                ObservableInt bufferField = null;
                if (playerViewModel != null) {
                    bufferField = playerViewModel.buffer;
                }
                updateRegistration(1, bufferField);
                bufferInt = bufferField != null ? bufferField.get() : 0;
            } else {
                bufferInt = 0;
            }
            if ((dirtyFlags & 0x904L) != 0) {
                ObservableInt durationField = null;
                if (playerViewModel != null) {
                    durationField = playerViewModel.duration;
                }
                updateRegistration(2, durationField);
                duration = durationField != null ? durationField.get() : 0;
            } else {
                duration = 0;
            }
            if ((dirtyFlags & 0x908L) != 0) {
                ObservableBoolean muteField = null;
                if (playerViewModel != null) {
                    muteField = playerViewModel.mute;
                }
                updateRegistration(3, muteField);
                mute = muteField != null ? muteField.get() : false;
            } else {
                mute = false;
            }
            if ((dirtyFlags & 0x910L) != 0) {
                LiveData mediaListGetLiveData = null;
                if (playerViewModel != null) {
                    mediaListGetLiveData = playerViewModel.mediaList;
                }
                // Slot 4 observes the mediaList LiveData. Only its title is kept, and it ends up
                // in durationText.
                updateLiveDataRegistration(4, mediaListGetLiveData);

                MediaBeanWrapperList mediaListGet = null;
                if (mediaListGetLiveData != null) {
                    mediaListGet = (MediaBeanWrapperList) mediaListGetLiveData.getValue();
                }
                durationMediaListTitle = mediaListGet != null ? mediaListGet.title : null;
            } else {
                durationMediaListTitle = null;
            }
            if ((dirtyFlags & 0x920L) != 0) {
                ObservableBoolean playActionField = null;
                if (playerViewModel != null) {
                    playActionField = playerViewModel.playAction;
                }
                updateRegistration(5, playActionField);
                playAction = playActionField != null ? playActionField.get() : false;
            } else {
                playAction = false;
            }
            if ((dirtyFlags & 0x940L) != 0) {
                ObservableBoolean mutedField = null;
                if (playerViewModel != null) {
                    mutedField = playerViewModel.muted;
                }
                updateRegistration(6, mutedField);
                muted = mutedField != null ? mutedField.get() : false;
            } else {
                muted = false;
            }
            if ((dirtyFlags & 0x980L) != 0) {
                ObservableInt currentTimeField = null;
                if (playerViewModel != null) {
                    currentTimeField = playerViewModel.currentTime;
                }
                updateRegistration(7, currentTimeField);
                currentTimeInt = currentTimeField != null ? currentTimeField.get() : 0;
            } else {
                currentTimeInt = 0;
            }
        } else {
            // No observed member changed. Every write below that uses these values is masked by a
            // field bit, so the defaults are never applied.
            durationMediaListTitle = null;
            currentTimeInt = 0;
            controls = false;
            playAction = false;
            muted = false;
            duration = 0;
            mute = false;
            bufferInt = 0;
        }

        // Listeners are attached only on a full rebind. By id: topBar 3, bottomBar 2, loveToggle
        // 1, muteToggle 4, ivBackward 8, ivPlayerAction 5, ivOption 6, ivForward 7.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewUtilsKt.setClickListener(this.topBar, this.shareClickListener);
            ViewUtilsKt.setClickListener(this.bottomBar, this.listClickListener);
            this.loveToggle.setOnClickListener(this.backClickListener);
            this.muteToggle.setOnClickListener(this.togglePlayClickListener);
            this.ivBackward.setOnClickListener(this.rewindClickListener);
            this.ivPlayerAction.setOnClickListener(this.playClickListener);
            this.ivOption.setOnClickListener(this.optionClickListener);
            this.ivForward.setOnClickListener(this.forwardClickListener);
        }
        // muteToggle's checked state follows muted (slot 6), while its enabled state follows mute
        // (slot 3).
        if ((dirtyFlags & 0x940L) != 0) {
            this.muteToggle.setChecked(muted);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            this.muteToggle.setEnabled(mute);
        }
        // controls enables or disables both seek buttons and the seek bar together.
        if ((dirtyFlags & 0x901L) != 0) {
            this.ivBackward.setEnabled(controls);
            this.ivForward.setEnabled(controls);
            this.seekBar.setEnabled(controls);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            this.ivPlayerAction.setEnabled(playAction);
            this.ivOption.setEnabled(playAction);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            // The max is written before the progress in the same pass. When both change, the new
            // time is then not clamped against the old duration.
            this.seekBar.setMax(duration);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            SeekBar bar = this.seekBar;
            // Progress is written only when it differs from what the bar already shows.
            if (currentTimeInt != bar.getProgress()) {
                bar.setProgress(currentTimeInt);
            }
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // The buffer value is shown as secondary progress, on the same scale as the max.
            this.seekBar.setSecondaryProgress(bufferInt);
        }
        // 0xa00 is the listener bit 0x200 or the full-rebind bit 0x800.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.seekBar.setOnSeekBarChangeListener(listener);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, durationMediaListTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 8, 3 and 2 match the notifyPropertyChanged ids in the setters. Any other id returns
        // false.
        if (8 == variableId) {
            setPlayerViewModel((PlayerViewModel) variable);
        }
        else if (3 == variableId) {
            setListener((PlayerFragment.SeekBarListener) variable);
        }
        else if (2 == variableId) {
            setController((PlayerFragment.PlaylistItemType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every field mask, so a new view model re-reads and re-registers all eight
     * members.
     */
    public void setPlayerViewModel(PlayerViewModel playerViewModel) {
        this.playerViewModel = playerViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x200 only reattaches the seek-bar listener.
     */
    public void setListener(PlayerFragment.SeekBarListener listener) {
        this.seekListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x400. onItemClick picks up the new controller on the
     * next click.
     */
    public void setController(PlayerFragment.PlaylistItemType controlListener) {
        this.controlListener = controlListener;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings. A true return means a
        // rebind is due, and unknown slots return false.
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean field = (ObservableBoolean) object;
                return onChangeVideoPath(fieldId);
            }
            case 1 : {
                ObservableInt field = (ObservableInt) object;
                return onChangeModelState(fieldId);
            }
            case 2 : {
                ObservableInt field = (ObservableInt) object;
                return onChangeDuration(fieldId);
            }
            case 3 : {
                ObservableBoolean field = (ObservableBoolean) object;
                return onChangeCurrentTime(fieldId);
            }
            case 4 : {
                MutableLiveData field = (MutableLiveData) object;
                return onChangeCourseLiveData(fieldId);
            }
            case 5 : {
                ObservableBoolean field = (ObservableBoolean) object;
                return onChangePlayState(fieldId);
            }
            case 6 : {
                ObservableBoolean field = (ObservableBoolean) object;
                return onChangeBufferState(fieldId);
            }
            case 7 : {
                ObservableInt field = (ObservableInt) object;
                return onChangeRecordProgress(fieldId);
            }
        }
        return false;
    }
    /**
     * Slot 0, controls: bit 0x1 re-enables or disables the seek controls. Only field id 0 sets the
     * bit; any other id returns false and leaves the flags untouched.
     */
    public final boolean onChangeVideoPath(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, buffer: bit 0x2 rewrites the seek bar's secondary progress.
     */
    public final boolean onChangeModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, duration: bit 0x4 rewrites the seek bar's max.
     */
    public final boolean onChangeDuration(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, mute: bit 0x8 rewrites muteToggle's enabled state.
     */
    public final boolean onChangeCurrentTime(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, mediaList: bit 0x10 rewrites the title in durationText.
     */
    public final boolean onChangeCourseLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, playAction: bit 0x20 enables or disables ivPlayerAction and ivOption.
     */
    public final boolean onChangePlayState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, muted: bit 0x40 rewrites muteToggle's checked state.
     */
    public final boolean onChangeBufferState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, currentTime: bit 0x80 rewrites the seek bar's progress.
     */
    public final boolean onChangeRecordProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x800 is in every mask in executeBindings and
                // so implies all other bits.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
