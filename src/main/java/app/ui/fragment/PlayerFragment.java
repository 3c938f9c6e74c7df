/*
 * Shows a full-screen audio player for a course chapter. It fills the cover image and the play,
 * duration and progress controls from an activity-scoped PlayerViewModel and from three
 * PlayerManager LiveData streams. The shared view model also carries a playerVisible flag: it is
 * cleared when the view is ready and set again when the view is destroyed. While the user drags
 * the seek bar, the isTracking flag stops the progress stream from overwriting the bar. The seek
 * itself happens when the user lets go.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.databinding.ObservableBoolean;

import app.res.ViewIds;
import app.player.PlayerManager;
import app.player.media.MediaBeanWrapperList;
import app.client.main.utils.DatetimeUtils;
import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.ui.base.BaseFragment;
import app.image.glide.GlideUtils;
import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.PlayerViewModel;
import com.ca.cleaneating.weight.dialog.PlayerDownListDialog;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class PlayerFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * The store and factory both come from the host activity, so every fragment of that activity
     * gets the same PlayerViewModel instance. It is created or fetched on the first getValue call.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PlayerViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    /**
     * Set and cleared by SeekBarListener and read by the progress branch of PlayerObserver. It
     * lives on the main thread with the other UI callbacks.
     */
    public boolean isTracking;
    /**
     * Starts as "" so the blank check in onViewReady works even without arguments. The
     * playing-music observer reuses it to redraw the cover.
     */
    public String imageUrl = "";
    public PlayerDownListDialog playerDownListDialog;

    /**
     * Created lazily by findCachedView. It is cleared whenever the view hierarchy is discarded, so
     * views from a destroyed layout are not handed out again.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Copies the manager's current playing state into the shared model as this view goes away,
        // so the restored mini player shows the right state.
        ObservableBoolean playing = getViewModel().playing;
        PlayerManager instance = PlayerManager.getInstance();
        playing.set(instance.isPlaying());
        getViewModel().playerVisible.set(true); // the mini player's bar, hidden while this covers the screen, is back
        // The cached views belong to the destroyed hierarchy, so they are dropped here; a new view
        // fills the cache again.
        HashMap<Integer, View> hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewReady(View view) {
        getViewModel().playerVisible.set(false); // the mini player's bar would cover this one's controls
        Bundle arguments = this.getArguments();
        String coverUrl = "";
        if (arguments != null) {
            arguments.getString("class_id", "");
            arguments.getString("trainingCampId", "");
            // Only the image URL is kept in a field; it falls back to "" when the key is absent.
            imageUrl = arguments.getString("image_url", "");
            arguments.getString("common_title", "");
            arguments.getString("chapter_id", "");
            arguments.getString("chapter_name", "");
            arguments.getString("catalog_name", "");
            arguments.getString("media_id", "");
            arguments.getBoolean("is_audition", false);
        }
        // A blank URL such as "" or "  " falls back to the album cover. If the album LiveData has
        // no value, or its coverUrl is null, imageUrl ends up as "".
        if (StringsKt.isBlank(imageUrl)) {
            MediaBeanWrapperList value = getViewModel().albumLiveData.getValue();
            if (value != null) {
                String albumCoverUrl = value.coverUrl;
                if (albumCoverUrl != null) {
                    coverUrl = albumCoverUrl;
                }
            }
            imageUrl = coverUrl;
        }
        AppCompatActivity activity = getHostActivity();
        ImageView it = (ImageView) findCachedView(ViewIds.iv_courseHead);
        GlideUtils.loadWithCorners(activity, imageUrl, false, false, false, false, R.drawable.icon_zanwei, 6, it);

        PlayerManager instance = PlayerManager.getInstance();
        LiveData liveData = instance.getPlayingMusicLiveData();
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so callbacks never touch a dead layout.
        LifecycleOwner viewLifecycleOwner = getFragment().getViewLifecycleOwner();
        // The ids 0, 1 and 2 pick the playing-music, progress and pause branches of
        // PlayerObserver.onChanged.
        liveData.observe(viewLifecycleOwner, new PlayerObserver<>(0, this));
        PlayerManager instance2 = PlayerManager.getInstance();
        LiveData liveData2 = instance2.getChangeMusicLiveData();
        LifecycleOwner viewLifecycleOwner2 = getFragment().getViewLifecycleOwner();
        liveData2.observe(viewLifecycleOwner2, new PlayerObserver<>(1, this));
        PlayerManager instance3 = PlayerManager.getInstance();
        LiveData liveData3 = instance3.getPauseLiveData();
        LifecycleOwner viewLifecycleOwner3 = getFragment().getViewLifecycleOwner();
        liveData3.observe(viewLifecycleOwner3, new PlayerObserver<>(2, this));
    }

    // Finds a view in the fragment's root view and caches it by id.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists, or after it is gone, this returns null and caches nothing,
            // so a later call tries the lookup again.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Returns the field as it stands and creates no dialog.
     */
    public static final PlayerDownListDialog requirePlayerDialog(PlayerFragment fragment) {
        return fragment.playerDownListDialog;
    }

    @Override
    public void initData() {
        // Clearing here means data loading starts from an empty view cache.
        HashMap<Integer, View> hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_player;
    }

    @Override
    public BindingParams getParams() {
        // Binds the shared view model together with a PlaylistItemType payload that carries a
        // reference to this fragment.
        BindingParams params = new BindingParams(getViewModel(), new PlaylistItemType(), null, null, 12);
        // Registers the seek bar listener as an extra binding, so the layout can attach it to its
        // SeekBar.
        params.addBinding(3, new SeekBarListener());
        return params;
    }

    /**
     * The first call resolves the lazy value through the two providers below. Both call
     * requireActivity, which throws if the fragment is not attached.
     */
    public final PlayerViewModel getViewModel() {
        return (PlayerViewModel) viewModel.getValue();
    }

    public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        public SeekBarListener() {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // From here until release, the progress observer leaves currentTime, buffer and the
            // elapsed-time text alone.
            isTracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isTracking = false;
            // The seek happens only once, on release. Progress changes during the drag trigger no
            // seek because onProgressChanged is empty.
            PlayerManager.getInstance().seekTo(seekBar.getProgress());
        }
    }

    public final class PlaylistItemType extends Payload {
        /**
         * Carries a fixed view type and the enclosing fragment for the binding layer.
         */
        public final int viewType = 15;
        public final PlayerFragment playerFragment = PlayerFragment.this;

        public PlaylistItemType() {
        }
    }

    /**
     * Supplies the activity's ViewModelStore, which is what scopes the view model to the activity
     * instead of this fragment.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            ComponentActivity requireActivity = this.fragment.requireActivity();
            ViewModelStore viewModelStore = requireActivity.getViewModelStore();
            return viewModelStore;
        }
    }

    /**
     * Supplies the activity's default factory, to match the store above.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            ComponentActivity requireActivity = this.fragment.requireActivity();
            ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
            return defaultViewModelProviderFactory;
        }
    }

    // Observer for the player's live data; id tells which source it is attached to.
    public class PlayerObserver<T> implements Observer<T> {

        public PlayerObserver(int id, Object target) {
            this.id = id;
            this.target = target;
        }

        public final void onChanged(T t) {
            // One class serves all three streams; the id given at construction picks the branch.
            int i = this.id;
            if (i == 0) {
                PlayerFragment playerFragment = (PlayerFragment) this.target;
                TextView textView = (TextView) playerFragment.findCachedView(ViewIds.tv_total_duration);
                // The duration is divided by 1000.0 before formatting, so for example 185000
                // becomes 185.0.
                textView.setText(DatetimeUtils.formatDuration(PlayerManager.getInstance().getDuration() / 1000.0d));
                // The raw duration goes into the model without the division, unlike the text
                // above.
                playerFragment.getViewModel().duration.set(PlayerManager.getInstance().getDuration());
                AppCompatActivity activity = playerFragment.getHostActivity();
                ImageView imageView = (ImageView) playerFragment.findCachedView(ViewIds.iv_courseHead);
                String url = playerFragment.imageUrl;
                GlideUtils.loadWithCorners(activity, url, false, false, false, false, R.drawable.icon_zanwei, 6, imageView);
                PlayerManager instance = PlayerManager.getInstance();
                // The play button icon and the shared playing flag are set together from the
                // manager's state, so the two always agree after a track change.
                if (instance.isPlaying()) {
                    playerFragment.getViewModel().playing.set(true);
                    ((ImageView) playerFragment.findCachedView(ViewIds.btn_play)).setImageResource(R.drawable.icon_playpausetry1);
                } else {
                    playerFragment.getViewModel().playing.set(false);
                    ((ImageView) playerFragment.findCachedView(ViewIds.btn_play)).setImageResource(R.drawable.icon_playtry1);
                }
            } else if (i == 1) {
                PlayerFragment playerFragment2 = (PlayerFragment) this.target;
                // While the user drags, this whole update is skipped, so the values being chosen
                // stay until onStopTrackingTouch seeks.
                if (!playerFragment2.isTracking) {
                    // The position is narrowed to int for currentTime, while the buffered position
                    // is stored as returned.
                    playerFragment2.getViewModel().currentTime.set((int) PlayerManager.getInstance().getPosition());
                    playerFragment2.getViewModel().buffer.set(PlayerManager.getInstance().getBufferedPosition());
                    PlayerManager instance2 = PlayerManager.getInstance();
                    // The elapsed time uses the same division as the total, for example 42500
                    // becomes 42.5.
                    double position = instance2.getPosition() / 1000.0d;
                    TextView textView2 = (TextView) playerFragment2.findCachedView(ViewIds.tv_start_playing);
                    textView2.setText(DatetimeUtils.formatDuration(position));
                }
            } else if (i == 2) {
                ((ImageView) ((PlayerFragment) this.target).findCachedView(ViewIds.btn_play)).setImageResource(R.drawable.icon_playtry1);
                ((PlayerFragment) this.target).getViewModel().playing.set(false);
            } else {
                throw null;
            }
        }

        /**
         * 0 means playing-music, 1 means progress (change-music) and 2 means pause, matching the
         * registrations in onViewReady.
         */
        public final int id;

        /**
         * Held as Object and cast to PlayerFragment inside each branch.
         */
        public final Object target;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; the companion holds no state.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static PlayerFragment getInstance(String classId, String trainingCampId, String imageUrl, String commonTitle,
                                             String chapterId, String chapterName, String catalogName, String mediaId) {
        // The bundle stores eight string keys and no "is_audition", so onViewReady reads that key
        // with its default of false.
        Bundle args = new Bundle();
        args.putString("class_id", classId);
        args.putString("trainingCampId", trainingCampId);
        args.putString("image_url", imageUrl);
        args.putString("common_title", commonTitle);
        args.putString("chapter_id", chapterId);
        args.putString("chapter_name", chapterName);
        args.putString("catalog_name", catalogName);
        args.putString("media_id", mediaId);
        PlayerFragment fragment = new PlayerFragment();
        // Passing the values through setArguments keeps them in the bundle the system restores
        // when it recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }
}
