package com.melbelix.baselib.bean.res

import java.io.Serializable

/**
 *类描述：解锁向导开始页获取真正章节id
 *
 **/
data class UnlockChapterListBean(var chapterName: String,var chapterId:String): Serializable
