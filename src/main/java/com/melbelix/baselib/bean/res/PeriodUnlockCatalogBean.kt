package com.melbelix.baselib.bean.res

import java.io.Serializable

/**
 * Describe :分期解锁章节列表数据类
 */
data class PeriodUnlockCatalogBean (
    var catalogName: String,
    var unlockChapterList: MutableList<ChapterListBean>
):Serializable
