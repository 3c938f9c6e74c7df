/*
 * Handles a chapter picked in the player's list dialog. It closes the dialog, finds that chapter's
 * position in the player's current album list and starts playback there.
 */
package app.ui.fragment;

import com.ca.cleaneating.weight.dialog.PlayerDownListDialog;

import app.player.PlayerManager;
import app.player.media.MediaBeanWrapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ChapterSelectListener implements PlayerDownListDialog.DownloadSelectListener {
    public final PlayerFragment.PlaylistItemType tabs;

    @Override
    public void onPlayerSelected(String item, String chapterId) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(chapterId, "chapterId");
        PlayerFragment.requirePlayerDialog(this.tabs.playerFragment).dismiss();
        PlayerManager instance = PlayerManager.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PlayerManager.getInstance()");
        List<MediaBeanWrapper> albumMusics = instance.getAlbumMusics();
        Intrinsics.checkExpressionValueIsNotNull(albumMusics, "PlayerManager.getInstance().albumMusics");
        // Linear search for the first wrapper whose chapterId equals the picked one. With chapters
        // a, b, c and chapterId b the index ends at 1; with no match it becomes -1.
        int index = 0;
        Iterator<MediaBeanWrapper> iterator = albumMusics.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(chapterId, iterator.next().chapterId)) {
                break;
            }
            index++;
        }
        // When nothing matches, playback is left unchanged, though the dialog has already been
        // dismissed.
        if (index > -1) {
            PlayerManager.getInstance().playAt(index);
        }
    }

    public ChapterSelectListener(PlayerFragment.PlaylistItemType playlistItemType) {
        this.tabs = playlistItemType;
    }
}
