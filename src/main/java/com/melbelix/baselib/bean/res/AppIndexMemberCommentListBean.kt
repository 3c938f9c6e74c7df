package com.melbelix.baselib.bean.res

import java.io.Serializable

/**首页会员评论区*/
data class AppIndexMemberCommentListBean(
        var imageUrl: String,
        var nickName: String,
        var comment: String,
        var title: String,
        var trainingCampId: String,
        var buyFlag: Boolean,
        var imageOssId: Int,
        var isChoosePeriod: Boolean? = true,
) : Serializable
