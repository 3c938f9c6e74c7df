/*
 * Holds one media item's vod id, video id, file name, integer length, float duration and play URL.
 * The full constructor and the four String setters keep those String fields non-null by throwing
 * NullPointerException on null. The no-argument constructor fills them with empty strings and
 * zeros.
 */
package com.melbelix.baselib.bean;


public final class MediaBean {
    public String vodId;
    public String videoId;
    public String fileName;
    public int length;
    public float duration;
    public String playUrl;
    
    /**
     * Every String argument is checked before any field is written, so a null argument produces no
     * object. The exception message names the first null argument in the order vodId, videoId,
     * fileName, playUrl.
     */
    public MediaBean(String vodId, String videoId, String fileName, int length, float duration, String playUrl) {
        if (vodId == null) {
            throw new NullPointerException("vodId");
        }
        if (videoId == null) {
            throw new NullPointerException("videoId");
        }
        if (fileName == null) {
            throw new NullPointerException("fileName");
        }
        if (playUrl == null) {
            throw new NullPointerException("playUrl");
        }
        this.vodId = vodId;
        this.videoId = videoId;
        this.fileName = fileName;
        this.length = length;
        this.duration = duration;
        this.playUrl = playUrl;
    }
    
    /**
     * Delegates with empty strings and zero numbers, so the constructor's null checks always pass.
     */
    public MediaBean() {
        this("", "", "", 0, 0.0f, "");
    }
    
    public final float getDuration() {
        return this.duration;
    }
    
    public final String getFileName() {
        return this.fileName;
    }
    
    public final int getLength() {
        return this.length;
    }
    
    public final String getPlayUrl() {
        return this.playUrl;
    }
    
    /**
     * Truncates the fraction before multiplying by 1000. A duration of 12.7 gives 12 * 1000 =
     * 12000, not 12700. Durations above about 2147483 overflow the int product.
     */
    public final int getSeekDuration() {
        return ((int) this.duration) * 1000;
    }
    
    public final String getVideoId() {
        return this.videoId;
    }
    
    public final String getVodId() {
        return this.vodId;
    }
    
    public final void setDuration(float duration) {
        this.duration = duration;
    }
    
    public final void setLength(int length) {
        this.length = length;
    }
    
    /**
     * Like the other three String setters, this rejects null with a fixed exception message rather
     * than the field name.
     */
    public final void setFileName(String fileName) {
        if (fileName != null) {
            this.fileName = fileName;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }
    
    public final void setPlayUrl(String playUrl) {
        if (playUrl != null) {
            this.playUrl = playUrl;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }
    
    public final void setVideoId(String videoId) {
        if (videoId != null) {
            this.videoId = videoId;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }
    
    public final void setVodId(String vodId) {
        if (vodId != null) {
            this.vodId = vodId;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }
}
