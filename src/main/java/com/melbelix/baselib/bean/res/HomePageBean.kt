/*
 * Groups the home page content into six mutable lists of nested beans, one object that can be
 * passed around as a single serializable value.
 */
package com.melbelix.baselib.bean.res

import java.io.Serializable

/**
 * Java serialization succeeds only if every nested bean type is also Serializable; copy() shares
 * the same list instances.
 */
data class HomePageBean(
    var appIndexBannerVOList: MutableList<AppIndexBannerVOListBean>,
    var appIndexTrainingCampPeriodList: MutableList<AppIndexTrainingCampPeriodListBean>,
    var appIndexTrainingCampVOList: MutableList<AppIndexTrainingCampVOListBean>,
    var appIndexMemberLecturerList: MutableList<AppIndexMemberLecturerListBean>,
    var appIndexMemberCommentList: MutableList<AppIndexMemberCommentListBean>,

    var appIndexKnowledgeLabList: MutableList<AppIndexKnowledgeLabListBean>
) : Serializable
