/*
 * Holds the class tab's state. loadMemberLearns fetches the member's classes through a
 * caller-supplied handler, which passes the data to showMemberLearns. showMemberLearns sets the
 * visibility flags, and getUnreadFlag fills the unread flag.
 */
package com.ca.cleaneating.viewmodel

import androidx.lifecycle.MutableLiveData
import app.viewmodel.coroutine.MemberLearnLoader
import app.viewmodel.coroutine.UnreadFlagContinuation
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.repository.ClassRepository
import com.melbelix.baselib.network.repository.MemberLearnListBean
import com.melbelix.baselib.viewModel.AppModelNet

/**
 * 班级页：我的班级、推荐班级与未读消息标识（*Hidden 为 true 时显示对应的视图）
 */
class ClassViewModel : AppModelNet<ClassRepository>() {
    @JvmField val classListHidden = MutableLiveData<Boolean>()
    @JvmField val classContentHidden = MutableLiveData<Boolean>()
    @JvmField val recommendHidden = MutableLiveData<Boolean>()
    @JvmField val classWechatCallResult = MutableLiveData<Message<*>>()
    @JvmField val memberLearns = MutableLiveData<MemberLearnListBean>()
    @JvmField val unreadFlag = MutableLiveData<Boolean>()

    /** handler: a ClassMessageObserver whose callback hands the data to showMemberLearns. */
    fun loadMemberLearns(handler: (Message<MemberLearnListBean>) -> Unit) {
        launch(MemberLearnLoader(this), handler)
    }

    fun showMemberLearns(data: MemberLearnListBean?) {
        if (data != null) {
            // The two class flags are set as opposites from userTrain. For example, two classes
            // give classListHidden true and classContentHidden false, and an empty list flips
            // both. recommendHidden follows recommend the same way. Null data leaves every
            // previous value unchanged.
            classListHidden.value = data.userTrain.isNotEmpty()
            classContentHidden.value = data.userTrain.isEmpty()
            recommendHidden.value = data.recommend.isNotEmpty()
            memberLearns.value = data
        }
    }

    fun getUnreadFlag() {
        // it.data is posted whatever the response code.
        launch<Boolean>(UnreadFlagContinuation(this)) { unreadFlag.value = it.data }
    }
}
