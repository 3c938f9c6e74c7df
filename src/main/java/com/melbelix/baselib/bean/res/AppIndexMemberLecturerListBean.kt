/*
 * A mutable data class for one lecturer list entry; it implements Serializable, so Java object
 * serialization can write it whole.
 */
package com.melbelix.baselib.bean.res

import java.io.Serializable

data class AppIndexMemberLecturerListBean(
    var id: String,
    var imageUrl: String,
    var lecturerName: String,
    var positionalTitle: String,
    var buyFlag: Boolean,
    var imageOssId: Int,
    var isChoosePeriod: Boolean? = true
) : Serializable
