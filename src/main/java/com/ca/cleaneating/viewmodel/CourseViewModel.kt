/*
 * Holds a training camp detail page's state. loadData fetches the camp and posts the whole result
 * message to dataLiveData. The other fields carry the tab, purchase and visibility state with
 * their starting values.
 */
package com.ca.cleaneating.viewmodel

import androidx.lifecycle.MutableLiveData
import app.viewmodel.coroutine.TrainingCampsCoroutine
import com.melbelix.baselib.bean.res.ChaptersGetBean
import com.melbelix.baselib.bean.res.ClassTeacherBean
import com.melbelix.baselib.bean.res.TrainingCampsBean
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.repository.CourseRepository
import com.melbelix.baselib.viewModel.AppModelNet

/** A training camp's detail: its data, the intro/catalog tabs and what shows before and after purchase. */
class CourseViewModel : AppModelNet<CourseRepository>() {
    val dataLiveData = MutableLiveData<Message<TrainingCampsBean>>()
    @JvmField val trainingCampData = MutableLiveData<TrainingCampsBean>()
    @JvmField val classTeacherResult = MutableLiveData<Message<ClassTeacherBean>>()
    @JvmField val chaptersResult = MutableLiveData<Message<ChaptersGetBean>>()
    @JvmField val bought = MutableLiveData<Boolean>()
    @JvmField val notBought = MutableLiveData<Boolean>()

    /**
     * The page starts on the intro tab (black text, intro shown), with the catalog tab grey and
     * hidden, the lock shown and the certificate hidden.
     */
    val introTabText = MutableLiveData("介绍")
    val introTabColor = MutableLiveData("#000000")
    val catalogTabText = MutableLiveData("目录")
    val catalogTabColor = MutableLiveData("#B7B7B7")
    val introVisible = MutableLiveData(true)
    val catalogVisible = MutableLiveData(false)
    val certificateVisible = MutableLiveData(false)
    val lockVisible = MutableLiveData(true)

    fun loadData(id: String) {
        // The whole message is posted, failures included, so observers must check its code.
        launch<TrainingCampsBean>(TrainingCampsCoroutine(this, id)) { dataLiveData.value = it }
    }
}
