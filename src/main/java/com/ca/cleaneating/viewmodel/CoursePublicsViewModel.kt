/*
 * Gives the public-course screen its network calls: a paged list load behind a loading dialog, a
 * download of the customer-service image by its oss id, and two suspend lookups for a replay video
 * and its play URL. The list result goes to a callback rather than to LiveData.
 */
package com.ca.cleaneating.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.base.core.ext.showLoading
import app.client.core.request.CustomerServiceCallback
import app.ext.ossIdToUrl
import app.resource.net.status.StatusCodes
import com.melbelix.baselib.bean.res.CoursePublicsListBean
import com.melbelix.baselib.bean.MediaBean
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.network.awaitCall
import com.melbelix.baselib.network.repository.CourseRepository
import com.melbelix.baselib.viewModel.AppModelNet
import okhttp3.OkHttpClient
import okhttp3.Request

/** 公开课：开讲计划与精彩回放（GET /app/coursePublics/list），回放视频，保存客服二维码 */
class CoursePublicsViewModel : AppModelNet<CourseRepository>() {

    /**
     * The repository takes pageNum before pageSize, the reverse of this method's parameters. The
     * callback runs only on a success code with non-null data. On failure the dialog is dismissed
     * and the caller is not told.
     */
    fun loadCoursePublics(owner: LifecycleOwner, activity: Activity, pageSize: Int, pageNum: Int,
                          statusList: String, startTimeSort: String, callback: (CoursePublicsListBean) -> Unit) {
        loading.showLoading(activity)
        launch<CoursePublicsListBean>({ awaitCall { mRepository.coursePublics(pageNum, pageSize, statusList, startTimeSort, it) } }) {
            loading.dismiss()
            if (it.code == StatusCodes.SUCCESS.code && it.data != null) callback(it.data)
        }
    }

    /** Downloads the customer-service QR (an oss id) into the gallery; result tells whether it was saved. */
    fun saveCustomerService(activity: Activity, customerService: String, result: (Boolean) -> Unit) {
        // A new OkHttpClient is made for each save. enqueue runs the request asynchronously, so
        // this returns at once and the outcome reaches result later.
        OkHttpClient().newCall(Request.Builder().url(customerService.ossIdToUrl()).build())
            .enqueue(CustomerServiceCallback(activity, result))
    }

    /**
     * The cast assumes awaitCall yields a BaseResponse of MediaBean. Its data() is returned
     * unchecked, so callers must handle null.
     */
    suspend fun getVideo(videoId: String?): MediaBean? =
        @Suppress("UNCHECKED_CAST") (awaitCall { mRepository.videoGet(videoId, it) } as BaseResponse<MediaBean>).data()

    suspend fun getPlayUrl(videoId: String?): String? =
        @Suppress("UNCHECKED_CAST") (awaitCall { mRepository.getVODAuth(videoId, it) } as BaseResponse<String>).data()
}
