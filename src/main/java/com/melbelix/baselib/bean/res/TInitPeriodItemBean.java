/*
 * Describes one period of a training camp: its ids, name, price, highlights, image id, status code
 * and name, study length, chapter counts, several time strings and whether this period is chosen.
 * Every value is a String or a boxed type, so any of them may be null, and nothing validates them.
 * A second constructor takes a bit mask and a DefaultConstructorMarker, replaces selected
 * arguments with defaults, then delegates to the full constructor.
 */
package com.melbelix.baselib.bean.res;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Price and both chapter counts are Strings, so a caller must parse them before doing arithmetic
 * or comparing them numerically.
 */
public final class TInitPeriodItemBean {
    // 训练营唯一标识
    public String trainingCampId;
    //训练营周期的唯一标识
    public String trainingCampPeriodId;
    // 训练营名称
    public String trainingCampName;
    // 训练营价格
    public String price;
    // 训练营精选
    public String trainingHighlights;
    // 图片ossId数据
    public Integer imageOssId;
    // 课程开课状态
    public Integer status;
    // 开课状态名称
    public String statusName;
    // 学习时长字符串
    public String studyLength;
    // 总课数
    public String totalChapterCount;
    // 已完成课数
    public String finishChapterCount;
    // 首次开课时间
    public String firstTime;
    // 开课时间
    public String courseStartTime;
    // 结课时间
    public String courseEndTime;
    // 上次更新时间
    public String updateTime;
    // 是否选择该课期
    public Boolean isChoosePeriod;

    /**
     * 训练营实体类
     * @param trainingCampId 训练营id值
     * @param trainingCampPeriodId 训练营期数id
     * @param trainingCampName 训练营名称
     * @param price 价格
     * @param trainingHighlights 训练营高亮的细分内容
     * @param imageOssId 封面照片的id
     * @param status 开课状态
     * @param statusName 状态名称
     * @param studyLength 训练营时长
     * @param totalChapterCount 课程一共拥有的章节数量
     * @param finishChapterCount 已完成的章节数量
     * @param firstTime 首次课程开始时间
     * @param courseStartTime 课程开始时间
     * @param courseEndTime 课程结束时间
     * @param updateTime 更新的时间
     * @param isChoosePeriod 是否选择该课期
     */
    public TInitPeriodItemBean(
            String trainingCampId,
            String trainingCampPeriodId, String trainingCampName, String price,
            String trainingHighlights, Integer imageOssId, Integer status,
            String statusName, String studyLength, String totalChapterCount,
            String finishChapterCount, String firstTime, String courseStartTime,
            String courseEndTime, String updateTime, Boolean isChoosePeriod
    ) {
        // Assigns every argument exactly as given, including null; only the mask constructor
        // substitutes defaults.
        this.trainingCampId = trainingCampId;
        this.trainingCampPeriodId = trainingCampPeriodId;
        this.trainingCampName = trainingCampName;
        this.price = price;
        this.trainingHighlights = trainingHighlights;
        this.imageOssId = imageOssId;
        this.status = status;
        this.statusName = statusName;
        this.studyLength = studyLength;
        this.totalChapterCount = totalChapterCount;
        this.finishChapterCount = finishChapterCount;
        this.firstTime = firstTime;
        this.courseStartTime = courseStartTime;
        this.courseEndTime = courseEndTime;
        this.updateTime = updateTime;
        this.isChoosePeriod = isChoosePeriod;
    }

    // 默认参数构造：defaultsMask 中置位的参数使用默认值
    public TInitPeriodItemBean(
            String trainingCampId,
            String trainingCampPeriodId, String trainingCampName, String price,
            String trainingHighlights, Integer imageOssId, Integer status,
            String statusName, String studyLength, String totalChapterCount,
            String finishChapterCount, String firstTime, String courseStartTime,
            String courseEndTime, String updateTime, Boolean isChoosePeriod,
            int defaultsMask, DefaultConstructorMarker marker
    ) {
        // Each mask bit matches one parameter by position: 1 trainingCampId, 2
        // trainingCampPeriodId, 4 trainingCampName, 8 price, 0x10 trainingHighlights, and 0x8000,
        // the sixteenth, isChoosePeriod. Those five Strings become empty and the flag false when
        // their bit is set. The other ten arguments pass through whatever their bits say, so bits
        // 0x20 to 0x4000 change nothing. Example: mask 0x8009 gives an empty id, an empty price
        // and a false flag. The marker argument is never read.
        this((defaultsMask & 1) != 0 ? "" : trainingCampId, (defaultsMask & 2) != 0 ? "" : trainingCampPeriodId,
                (defaultsMask & 4) != 0 ? "" : trainingCampName, (defaultsMask & 8) != 0 ? "" : price,
                (defaultsMask & 0x10) != 0 ? "" : trainingHighlights, imageOssId, status, statusName, studyLength,
                totalChapterCount, finishChapterCount, firstTime, courseStartTime, courseEndTime, updateTime,
                (defaultsMask & 0x8000) != 0 ? Boolean.valueOf(false) : isChoosePeriod);
    }

    public final String getCourseEndTime() {
        return this.courseEndTime;
    }

    public final String getCourseStartTime() {
        return this.courseStartTime;
    }

    public final String getFinishChapterCount() {
        return this.finishChapterCount;
    }

    public final String getFirstTime() {
        return this.firstTime;
    }

    /**
     * This is a boxed Integer, unlike the int imageOssId in TrainingCampInfoBean, so a missing id
     * reads as null rather than 0.
     */
    public final Integer getImageOssId() {
        return this.imageOssId;
    }

    public final String getPrice() {
        return this.price;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getStatusName() {
        return this.statusName;
    }

    public final String getStudyLength() {
        return this.studyLength;
    }

    public final String getTotalChapterCount() {
        return this.totalChapterCount;
    }

    public final String getTrainingCampId() {
        return this.trainingCampId;
    }

    public final String getTrainingCampName() {
        return this.trainingCampName;
    }

    public final String getTrainingCampPeriodId() {
        return this.trainingCampPeriodId;
    }

    public final String getTrainingHighlights() {
        return this.trainingHighlights;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Returns the boxed flag, which is null unless a constructor or setChoosePeriod stored a
     * value. Unboxing a null into a boolean throws NullPointerException.
     */
    public final Boolean isChoosePeriod() {
        return this.isChoosePeriod;
    }

    /**
     * The setter name drops the field's is prefix, pairing with the isChoosePeriod() getter.
     */
    public final void setChoosePeriod(Boolean isChoosePeriod) {
        this.isChoosePeriod = isChoosePeriod;
    }

    public final void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public final void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public final void setFinishChapterCount(String finishChapterCount) {
        this.finishChapterCount = finishChapterCount;
    }

    public final void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public final void setImageOssId(Integer imageOssId) {
        this.imageOssId = imageOssId;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public final void setStudyLength(String studyLength) {
        this.studyLength = studyLength;
    }

    public final void setTotalChapterCount(String totalChapterCount) {
        this.totalChapterCount = totalChapterCount;
    }

    public final void setTrainingCampId(String trainingCampId) {
        this.trainingCampId = trainingCampId;
    }

    public final void setTrainingCampName(String trainingCampName) {
        this.trainingCampName = trainingCampName;
    }

    public final void setTrainingCampPeriodId(String trainingCampPeriodId) {
        this.trainingCampPeriodId = trainingCampPeriodId;
    }

    public final void setTrainingHighlights(String trainingHighlights) {
        this.trainingHighlights = trainingHighlights;
    }

    public final void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
