/*
 * Loads one page of honor students at a time and posts each page's result message to
 * studentsResult.
 */
package com.ca.cleaneating.viewmodel

import androidx.lifecycle.MutableLiveData
import app.viewmodel.coroutine.MemberStudentsLoader
import com.melbelix.baselib.bean.res.MemberStudentsListBean
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.repository.TeacherRepository
import com.melbelix.baselib.viewModel.BaseRvViewModel

/** 荣誉学员列表：GET /app/memberStudents/list */
class HonorStudentsViewModel : BaseRvViewModel<TeacherRepository>() {
    @JvmField val studentsResult = MutableLiveData<Message<MemberStudentsListBean>>()

    fun loadStudents(page: Int, pageSize: Int) {
        // Each result replaces the previous one, whether it succeeded or failed, so the observer
        // must check the code and merge pages itself.
        launch<MemberStudentsListBean>(MemberStudentsLoader(this, page, pageSize)) { studentsResult.value = it }
    }
}
