/*
 * Describes one training camp record with its price, cover image id, status, chapter counts and
 * course times.
 */
package com.melbelix.baselib.network.repository

import java.math.BigDecimal

/**
 * Chapter counts and times are kept as Strings, so they must be parsed before any arithmetic or
 * comparison; isChoosePeriod may be null and defaults to true.
 */
data class UserTrain(

    var trainingCampId: String,

    /**
     * 训练营名称
     */
    var trainingCampName: String,

    /**
     * 价格
     */
    var price: BigDecimal,

    /**
     * 训练亮点描述
     */
    var trainingHighlights: String,

    /**
     * 封面图片id
     */
    var imageOssId: Int,

    /**
     * 状态
     */
    var status: Int,

    /**
     * 状态名称
     */
    var statusName: String,

    /**
     *课程目录学习时长
     */
    var studyLength:String,

    var totalChapterCount: String,

    var finishChapterCount: String,

    var firstTime: String,

    /**
     *课程目录开始时间
     */
    var courseStartTime: String,

    /**
     * 课程目录结束时间
     */
    var courseEndTime: String,

    /**
     * 是否选中
     */
    var isChoosePeriod: Boolean? = true,
)
