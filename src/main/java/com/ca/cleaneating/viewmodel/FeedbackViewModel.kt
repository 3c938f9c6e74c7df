package com.ca.cleaneating.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ca.cleaneating.bean.ImagePicker
import com.melbelix.baselib.bean.res.DataBean
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.network.awaitCall
import com.melbelix.baselib.network.repository.FeedbackRepository
import com.melbelix.baselib.viewModel.AppModelNet
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/** Feedback form: the picture slots (an empty one to add with, up to 4) and the image upload. */
class FeedbackViewModel : AppModelNet<FeedbackRepository>() {
    @JvmField
    val imagePickers = MutableLiveData<MutableList<ImagePicker>>(mutableListOf(ImagePicker()))

    /** Uploads a picked image to ossfiles/upload; its DataBean (ossid), or null if it could not be sent. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun uploadImage(owner: LifecycleOwner, context: Context, file: File?): DataBean? {
        file ?: return null
        val part = MultipartBody.Part.createFormData("files", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        @Suppress("UNCHECKED_CAST")
        val response = awaitCall { mRepository.uploadPic("0", part, it) } as BaseResponse<DataBean>
        return if (response.isSuccess) response.data() else null
    }
}
