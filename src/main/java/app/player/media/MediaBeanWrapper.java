package app.player.media;

import com.melbelix.baselib.bean.MediaBean;

import r.p.c.i;

public final class MediaBeanWrapper extends d.n.a.d.a.b<Object> {
    public String vodId;
    public String videoId;
    public String fileName;
    public int length;
    public float duration;

    public String chapterId;

    public MediaBeanWrapper(MediaBean bean) {
        this(
            bean.getVodId(),
            bean.getVideoId(),
            bean.getFileName(),
            bean.getLength(),
            bean.getDuration(),
            ""
        );
        b = bean.getPlayUrl();
    }

    public MediaBeanWrapper(String vodId, String videoId, String fileName, int length, float duration, String chapterId) {
        if (vodId == null) {
            i.a("vodId");
            throw null;
        }
        if (videoId == null) {
            i.a("videoId");
            throw null;
        }
        if (fileName == null) {
            i.a("fileName");
            throw null;
        }
        if (chapterId == null) {
            i.a("chapterId");
            throw null;
        }
        this.vodId = vodId;
        this.videoId = videoId;
        this.fileName = fileName;
        this.length = length;
        this.duration = duration;
        this.chapterId = chapterId;
        a_4 = videoId;
        c = fileName;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MediaBeanWrapper) {
                MediaBeanWrapper other = (MediaBeanWrapper) o;
                if (!i.a(this.vodId, other.vodId) || !i.a(this.videoId, other.videoId) || !i.a(this.fileName, other.fileName) || this.length != other.length || Float.compare(this.duration, other.duration) != 0 || !i.a(this.chapterId, other.chapterId)) {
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
        result = (Float.floatToIntBits(duration) + result) * 31;
        return result + (chapterId != null ? chapterId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MediaBeanWrapper(vodId=" + this.vodId + ", videoId=" + this.videoId + ", fileName=" + this.fileName + ", length=" + this.length + ", duration=" + this.duration + ", chapterId=" + this.chapterId + ")";
    }
}
