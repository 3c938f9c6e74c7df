/*
 * Holds one chapter entry: ids, names, sort position and image id.
 */
package com.melbelix.baselib.bean.res

data class UnlockListBean( var chapterId:String,
                         var chapterName:String,
                         var catalogName:String,
                         var chapterSort:Int,
                         var imageOssId:Int)
