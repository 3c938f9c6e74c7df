/*
 * Groups two mutable lists of UserTrain records: the training camps and the recommendations.
 */
package com.melbelix.baselib.network.repository

data class MemberLearnListBean(
    /**
     * 训练营列表
     */
    var userTrain: MutableList<UserTrain>,

    /**
     * 推荐列表
     */
    var recommend: MutableList<UserTrain>,


    )
