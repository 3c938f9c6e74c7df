/*
 * Binds a compact player bar layout to a PlayerViewModel and turns its clicks into playback and
 * search actions. Setters and observer callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and reads only the view-model
 * members whose bits are set. It re-registers observers on those members and writes their values
 * into the cover image, title and subtitle texts, play toggle and player layout. Clicks arrive
 * from four ClickListener instances as callback ids 1 to 4, and each one acts only when a
 * SearchAction has been set.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;
import com.ca.cleaneating.viewmodel.PlayerViewModel;
import app.ui.listener.ClickListener;
import app.player.PlayerManager;
import app.catalog.model.MediaItem;
import app.catalog.model.TrackValue;
import app.util.view.ViewUtilsKt;

import kotlin.text.StringsKt;

public class PlayerControlsBindingImpl extends PlayerControlsBinding
  implements ClickListener.ClickCallback
{
  // Bits 0x01-0x10 track the observed fields, 0x20/0x40 the variables, 0x80 a full rebind.
  public long dirtyFlags = -1L;
  /**
   * Each ClickListener carries a fixed callback id that it hands back to onItemClick: cover 1,
   * frame 2, close 3, play toggle 4.
   */
  public final View.OnClickListener closeListener;
  public final View.OnClickListener coverListener;
  public final View.OnClickListener toggleListener;
  public final View.OnClickListener frameListener;

  public PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // Maps the seven tagged views of the layout into an array indexed by binding slot. No included
    // layouts or id-only views are involved, hence both nulls.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  private PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 5 is the number of local observer slots, matching registration ids 0 to 4 in
    // executeBindings and onFieldChange. Array slots 0 to 6 become the layout's views.
    super(bindingComponent, root, 5, (FrameLayout)bindings[2], (ImageView)bindings[5], (ImageView)bindings[1], (ConstraintLayout)bindings[0], (ToggleButton)bindings[6], (TextView)bindings[3], (TextView)bindings[4]);
    // Clears the binding tags that mapBindings used to locate each view.
    this.playerFrame.setTag(null);
    this.closeImage.setTag(null);
    this.coverImage.setTag(null);
    this.playerLayout.setTag(null);
    this.playToggle.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    // Records this binding on the root view so it can be found from that view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.closeListener = new ClickListener(this, 3);
    this.coverListener = new ClickListener(this, 1);
    this.toggleListener = new ClickListener(this, 4);
    this.frameListener = new ClickListener(this, 2);
    // Forces the first executeBindings pass to bind every value and attach the click listeners.
    invalidateAll();
  }

  /**
   * Reached through onFieldChange for slot 0 (trackInfo). Only change id 0 sets the track bit
   * 0x01; any other id returns false, so no rebind is requested.
   */
  public final boolean onTrackChanged(int changeId)
  {
    if (changeId != 0)
      return false;
    synchronized (this)
    {
      this.dirtyFlags = (1L | this.dirtyFlags);

      return true;
    }
  }

  /**
   * Slot 1 (mediaInfo), bit 0x02, same rule for the change id.
   */
  public final boolean onMediaChanged(int changeId)
  {
    if (changeId != 0)
      return false;
    synchronized (this)
    {
      this.dirtyFlags = (2L | this.dirtyFlags);

      return true;
    }
  }

  /**
   * Slot 2 (playing), bit 0x04.
   */
  public final boolean onPlayingChanged(int changeId)
  {
    if (changeId != 0)
      return false;
    synchronized (this)
    {
      this.dirtyFlags = (4L | this.dirtyFlags);

      return true;
    }
  }

  /**
   * Slot 3 (playerVisible), bit 0x08.
   */
  public final boolean onPlayerVisibleChanged(int changeId)
  {
    if (changeId != 0)
      return false;
    synchronized (this)
    {
      this.dirtyFlags = (8L | this.dirtyFlags);

      return true;
    }
  }

  /**
   * Slot 4 (playable), bit 0x10.
   */
  public final boolean onPlayableChanged(int changeId)
  {
    if (changeId != 0)
      return false;
    synchronized (this)
    {
      this.dirtyFlags = (16L | this.dirtyFlags);

      return true;
    }
  }

  @Override
  public void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      // The snapshot and the clear happen under the lock. A change reported during this pass
      // therefore sets fresh bits and causes another pass instead of being wiped.
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Read once for the whole pass. A null view model leaves every value at null or false.
    PlayerViewModel viewModel = this.playerViewModel;
    String coverUrl;
    String title;
    String subtitle;
    boolean playing;
    boolean playerVisible;
    boolean playable;
    // 0xBF is every bit except 0x40, the SearchAction bit, which feeds no view. Each inner mask is
    // one field bit plus 0x20 (new view model) and 0x80 (full rebind); for the track, 0xA1 = 0x80
    // | 0x20 | 0x01.
    if ((dirty & 0xBF) != 0L)
    {
      if ((dirty & 0xA1) != 0L)
      {
        LiveData trackData;
        if (viewModel != null)
          trackData = viewModel.trackInfo;
        else
          trackData = null;
        // Ties slot 0 to the current view model's LiveData, so a view-model swap moves the
        // observer to the new one.
        updateLiveDataRegistration(0, trackData);

        TrackValue track;
        if (trackData != null)
          track = (TrackValue)trackData.getValue();
        else
          track = null;
        // A missing track yields a null cover url and title. Below, that resets the image to the
        // placeholder and clears the title.
        if (track != null)
        {
          coverUrl = track.coverUrl;
          title = track.title;
        }
        else
        {
          title = null;
          coverUrl = null;
        }
      }
      else
      {
        title = null;
        coverUrl = null;
      }
      if ((dirty & 0xA2) != 0L)
      {
        LiveData mediaData;
        if (viewModel != null)
          mediaData = viewModel.mediaInfo;
        else
          mediaData = null;
        // Slot 1 observes mediaInfo, and only its name is used, as the subtitle.
        updateLiveDataRegistration(1, mediaData);

        MediaItem media;
        if (mediaData != null)
          media = (MediaItem)mediaData.getValue();
        else
          media = null;
        if (media != null)
          subtitle = media.name;
        else
          subtitle = null;
      }
      else
      {
        subtitle = null;
      }
      if ((dirty & 0xA4) != 0L)
      {
        ObservableBoolean playingField;
        if (viewModel != null)
          playingField = viewModel.playing;
        else
          playingField = null;
        // Ties slot 2 to this ObservableBoolean, so later set calls reach onFieldChange case 2.
        updateRegistration(2, playingField);
        if (playingField != null)
          playing = playingField.get();
        else
          playing = false;
      }
      else
      {
        playing = false;
      }
      if ((dirty & 0xA8) != 0L)
      {
        ObservableBoolean visibleField;
        if (viewModel != null)
          visibleField = viewModel.playerVisible;
        else
          visibleField = null;
        updateRegistration(3, visibleField);
        if (visibleField != null)
          playerVisible = visibleField.get();
        else
          playerVisible = false;
      }
      else
      {
        playerVisible = false;
      }
      if ((dirty & 0xB0) != 0L)
      {
        ObservableBoolean playableField;
        if (viewModel != null)
          playableField = viewModel.playable;
        else
          playableField = null;
        updateRegistration(4, playableField);
        if (playableField != null)
          playable = playableField.get();
        else
          playable = false;
      }
      else
      {
        playable = false;
      }
    }
    else
    {
      // Only bit 0x40 changed. Every write below is masked by a bit inside 0xBF, so none of these
      // defaults is applied.
      playable = false;
      title = null;
      playing = false;
      coverUrl = null;
      subtitle = null;
      playerVisible = false;
    }
    // Listeners are attached only on a full rebind, since the listener objects themselves never
    // change.
    if ((dirty & 0x80) != 0L)
    {
      this.playerFrame.setOnClickListener(this.frameListener);
      this.closeImage.setOnClickListener(this.closeListener);
      this.coverImage.setOnClickListener(this.coverListener);
      this.playToggle.setOnClickListener(this.toggleListener);
    }
    if ((dirty & 0xA1) != 0L)
    {
      ImageView coverView = this.coverImage;
      // The placeholder serves both while a load is in progress and when there is no url.
      Drawable placeholder = coverView.getContext().getDrawable(R.drawable.icon_zanwei);
      boolean blank;
      // isBlank counts a whitespace-only url such as "  " as missing, just like null.
      if ((coverUrl == null) || (StringsKt.isBlank(coverUrl)))
        blank = true;
      else
        blank = false;

      // The cover is only loaded for a non-blank url.
      if (!blank)
      {
        RequestBuilder<Bitmap> request = Glide.with(coverView.getContext()).asBitmap().load(coverUrl);
        if (placeholder != null)
          request.placeholder(placeholder);
        request.into(coverView);
      }
      else
      {
        // Clearing first cancels any load still in flight, so an earlier request cannot overwrite
        // the placeholder afterwards.
        Glide.with(coverView.getContext()).clear(coverView);
        coverView.setImageDrawable(placeholder);
      }
      // The title shares the 0xA1 mask with the cover because both come from the same TrackValue.
      TextViewBindingAdapter.setText(this.titleText, title);
    }

    if ((dirty & 0xA8) != 0L)
      ViewUtilsKt.setGone(this.playerLayout, playerVisible);

    if ((dirty & 0xA4) != 0L)
      this.playToggle.setChecked(playing);

    // playing drives the checked state, while playable separately decides whether the toggle can
    // be pressed.
    if ((dirty & 0xB0) != 0L)
      this.playToggle.setEnabled(playable);

    if ((dirty & 0xA2) != 0L)
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any set bit counts as pending, including the initial -1.
      if (this.dirtyFlags != 0L)
        return true;

      return false;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigned rather than ORed, because 0x80 is part of every mask in executeBindings and so
      // already implies the other bits.
      this.dirtyFlags = 128L;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int callbackId, View view)
  {
    MainActivity.SearchAction action;
    // Dispatches on the ClickListener id. Ids 1 (cover) and 2 (frame) both call openSearch, 3
    // closes and 4 toggles play. Every branch does nothing while searchAction is null, and unknown
    // ids are ignored.
    if (callbackId != 1)
    {
      if (callbackId != 2)
      {
        if (callbackId != 3)
        {
          if (callbackId == 4)
          {
            action = this.searchAction;
            boolean actionSet;
            if (action != null)
              actionSet = true;
            else
              actionSet = false;
            if ((actionSet) && (action != null))
              PlayerManager.getInstance().togglePlayPause();
          }
        }
        else
        {
          action = this.searchAction;
          boolean actionSet;
          if (action != null)
            actionSet = true;
          else
            actionSet = false;
          if (actionSet)
          {
            // Closing hides the player and stops playback.
            action.mainActivity.getPlayerViewModel().playerVisible.set(false);
            PlayerManager.getInstance().player.stop();
            PlayerManager.getInstance().stopService();
            PlayerManager.getInstance().stopPlayback();
          }
        }
      }
      else
      {
        MainActivity.SearchAction frameAction = this.searchAction;
        boolean frameActionSet;
        if (frameAction != null)
          frameActionSet = true;
        else
          frameActionSet = false;
        if ((frameActionSet) && (frameAction != null))
          frameAction.openSearch();
      }
    }
    else
    {
      MainActivity.SearchAction coverAction = this.searchAction;
      boolean coverActionSet;
      if (coverAction != null)
        coverActionSet = true;
      else
        coverActionSet = false;
      if ((coverActionSet) && (coverAction != null))
        coverAction.openSearch();
    }
  }

  @Override
  public void setPlayerInfo(MainActivity.SearchAction searchAction)
  {
    // Sets bit 0x40, which no mask in executeBindings tests, so no view is rewritten. onItemClick
    // reads the new value on the next click.
    this.searchAction = searchAction;
    synchronized (this)
    {
      this.dirtyFlags = (0x40L | this.dirtyFlags);
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setPlayerViewModel(PlayerViewModel playerViewModel)
  {
    // Bit 0x20 is in every field mask, so a new view model re-reads and re-registers all five
    // members on the next pass.
    this.playerViewModel = playerViewModel;
    synchronized (this)
    {
      this.dirtyFlags = (0x20L | this.dirtyFlags);
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // Ids 7 and 2 are the ones the setters pass to notifyPropertyChanged. Any other id returns
    // false to signal that this layout has no such variable.
    if (7 == variableId)
      setPlayerViewModel((PlayerViewModel)value);
    else if (2 == variableId)
      setPlayerInfo((MainActivity.SearchAction)value);
    else
      return false;

    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Slots come from the registration calls in executeBindings: 0 trackInfo, 1 mediaInfo, 2
    // playing, 3 playerVisible, 4 playable. A true result means a dirty bit was set and a rebind
    // is due.
    switch (localFieldId)
    {
    default:
      return false;
    case 4:
      ObservableBoolean playableField = (ObservableBoolean)object;

      boolean playableChanged = onPlayableChanged(fieldId);

      return playableChanged;
    case 3:
      ObservableBoolean visibleField = (ObservableBoolean)object;

      boolean visibleChanged = onPlayerVisibleChanged(fieldId);

      return visibleChanged;
    case 2:
      ObservableBoolean playingField = (ObservableBoolean)object;

      boolean playingChanged = onPlayingChanged(fieldId);

      return playingChanged;
    case 1:
      MutableLiveData mediaData = (MutableLiveData)object;

      boolean mediaChanged = onMediaChanged(fieldId);

      return mediaChanged;
    case 0:
    }
    // Case 0 has no body and falls out of the switch to here, which handles the trackInfo slot.
    MutableLiveData trackData = (MutableLiveData)object;

    boolean trackChanged = onTrackChanged(fieldId);

    return trackChanged;
  }
}
