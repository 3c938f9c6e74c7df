/*
 * Holds one training camp record as a response bean, bundling its pricing, counts and flags with
 * nested lecturer, catalog, period and unlocked-chapter data.
 */
package com.melbelix.baselib.bean.res

import java.math.BigDecimal

/**
 * Every one of the 29 properties is a non-null var with no default, so direct construction needs
 * all of them; the generated equals and hashCode cover them all, including the mutable lists, and
 * prices are BigDecimal for exact decimals.
 */
data class TrainingCampsBean(
    var id: String,
    var creatorId: String,
    var createTime: String,
    var updaterId: String,
    var updateTime: String,
    var deletedFlag: Int,
    var trainingName: String,
    var trainingHighlights: String,
    var trainingDesc: String,
    var imageOssId: Int,
    var trainingCount: String,
    var price: BigDecimal,
    var underlinedPrice: BigDecimal,
    var type: String,
    var reservationCount: String,
    var signUpCount: String,
    var virtualStaffCount: Int,
    var enableFlag: Boolean,
    var catalogCount: String,
    var ossIds: String,
    var lecturerList: MutableList<LecturerListBean>,
    var catalogVOList: MutableList<CatalogVOListBean>,
    var trainingCampPeriodVO: TrainingCampPeriodVOBean,
    var campPeriodVOList: MutableList<CampPeriodVOList>,
    var isBuy: Boolean,
    var shareUrl: String,
    var chapterCount: String,
    var catalogName: String,

    var unlockChapterList: MutableList<ChapterListBean>

)
