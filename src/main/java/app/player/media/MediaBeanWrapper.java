/*
 * Wraps one media entry as a player item by copying ids, file name, length and duration from a
 * MediaBean, or taking them directly, and mirrors videoId and fileName into the base item's
 * musicId and name. Equality and hashing use the same six fields.
 */
package app.player.media;

import com.melbelix.baselib.bean.MediaBean;

import app.catalog.model.MediaItem;
import kotlin.jvm.internal.Intrinsics;

public final class MediaBeanWrapper extends MediaItem<Object> {
    public String vodId;
    public String videoId;
    public String fileName;
    public int length;
    public float duration;

    public String chapterId;
    public String chapterName;
    /**
     * Neither constructor sets index or chapterName, and equals ignores them.
     */
    public int index;

    /**
     * chapterId is set to the empty string, and url is set only on this path, from the bean's play
     * URL.
     */
    public MediaBeanWrapper(MediaBean bean) {
        this(
            bean.getVodId(),
            bean.getVideoId(),
            bean.getFileName(),
            bean.getLength(),
            bean.getDuration(),
            ""
        );
        url = bean.getPlayUrl();
    }

    public MediaBeanWrapper(String vodId, String videoId, String fileName, int length, float duration, String chapterId) {
        // Each reference argument is checked in turn, so a null value throws before any field is
        // set.
        if (vodId == null) {
            Intrinsics.checkNotNullParameter(vodId, "vodId");
            throw null;
        }
        if (videoId == null) {
            Intrinsics.checkNotNullParameter(videoId, "videoId");
            throw null;
        }
        if (fileName == null) {
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            throw null;
        }
        if (chapterId == null) {
            Intrinsics.checkNotNullParameter(chapterId, "chapterId");
            throw null;
        }
        this.vodId = vodId;
        this.videoId = videoId;
        this.fileName = fileName;
        this.length = length;
        this.duration = duration;
        this.chapterId = chapterId;
        // musicId is what the notification code passes along, and name is the base-class display
        // name.
        musicId = videoId;
        name = fileName;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MediaBeanWrapper) {
                MediaBeanWrapper other = (MediaBeanWrapper) o;
                // Compares vodId, videoId, fileName, length, duration and chapterId but not url or
                // the base-class fields; Float.compare treats NaN durations as equal and 0.0 and
                // -0.0 as different.
                if (!Intrinsics.areEqual(this.vodId, other.vodId) || !Intrinsics.areEqual(this.videoId, other.videoId) || !Intrinsics.areEqual(this.fileName, other.fileName) || this.length != other.length || Float.compare(this.duration, other.duration) != 0 || !Intrinsics.areEqual(this.chapterId, other.chapterId)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = (vodId != null ? vodId.hashCode() : 0) * 31;
        result = (result + (videoId != null ? videoId.hashCode() : 0)) * 31;
        result = ((result + (fileName != null ? fileName.hashCode() : 0)) * 31 + length) * 31;
        // floatToIntBits follows the same rules as the Float.compare in equals, so items that are
        // equal always hash the same.
        result = (Float.floatToIntBits(duration) + result) * 31;
        return result + (chapterId != null ? chapterId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MediaBeanWrapper(vodId=" + this.vodId + ", videoId=" + this.videoId + ", fileName=" + this.fileName + ", length=" + this.length + ", duration=" + this.duration + ", chapterId=" + this.chapterId + ")";
    }
}
