/*
 * Holds a lesson page's courseware result, homework visibility, test paper and save result.
 * loadTestPaper fetches the homework, and saveTestPaper submits it.
 */
package com.ca.cleaneating.viewmodel

import androidx.lifecycle.MutableLiveData
import app.resource.AppApplication
import app.resource.net.status.StatusCodes
import app.util2.ToastUtil
import app.viewmodel.coroutine.SaveTestPagerCoroutine
import com.melbelix.baselib.bean.SaveTestPagerReq
import com.melbelix.baselib.bean.res.CourseWareBean
import com.melbelix.baselib.bean.res.TestPaperBean
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.awaitCall
import com.melbelix.baselib.network.repository.CourseRepository
import com.melbelix.baselib.viewModel.AppModelNet

/**
 * 课时页：课件内容（CourseWareCall）、课后作业的试卷与答案
 */
class LessonViewModel : AppModelNet<CourseRepository>() {
    @JvmField val courseResult = MutableLiveData<Message<CourseWareBean>>()
    /** The homework button shows once the courseware is in and the lesson is not an audition. */
    @JvmField val homeworkVisible = MutableLiveData<Boolean>()
    @JvmField val testPaper = MutableLiveData<TestPaperBean>()
    @JvmField val saved = MutableLiveData<Message<Boolean>>()

    fun loadTestPaper(id: String) {
        launch<TestPaperBean>({ awaitCall { mRepository.testPaper(id, it) } }) {
            // On failure the server message is toasted through the application context, and
            // testPaper keeps its previous value.
            if (it.code == StatusCodes.SUCCESS.code) testPaper.value = it.data else ToastUtil.show(AppApplication.appContext, it.msg)
        }
    }

    fun saveTestPaper(answers: MutableList<SaveTestPagerReq>) {
        // The full result message is posted so the observer can tell success from failure.
        launch<Boolean>(SaveTestPagerCoroutine(this, answers)) { saved.value = it }
    }
}
