package app.ui.fragment

import android.net.Uri
import android.os.Bundle
import app.media.MediaUtils
import app.util.isNotNull
import app.viewmodel.coroutine.FeedbackCoroutine
import app.viewmodel.coroutine.SubmitCallbackCoroutine
import app.base.core.ext.showLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommitFeedbackCoroutine(
    private val selector: FeedbackFragment.FeedbackClick,
    private val content: String
) {
    suspend fun commit() {
        //先将选中的图片同步上传并后获取ossid
        FeedbackFragment.viewModelOf(selector.fragment).imageList.value
            ?.filter {
                it.added
            }
            ?.map { picker ->
                val uri: Uri? = picker.localUrl?.let { Uri.parse(it) }
                val uri2File = MediaUtils.uriToFile(uri, selector.fragment.mActivity)
                val dataBean = withContext(Dispatchers.IO) {
                    FeedbackFragment.viewModelOf(selector.fragment).uploadImage(
                        selector.fragment.viewLifecycleOwner,
                        selector.fragment.requireContext(),
                        uri2File
                    )
                }
                picker.remoteImageId = dataBean?.ossid
            }

        //先获取所有上传成功的图片ossid用逗号隔开为字符串
        val imageIds = FeedbackFragment.viewModelOf(selector.fragment).imageList.value
            ?.map { it.remoteImageId }
            ?.filter { it.isNotNull() }
            ?.joinToString(",")
        ?: ""

        val viewModel = selector.fragment.viewModel
        val viewLifecycleOwner = selector.fragment.fragment.viewLifecycleOwner
        val context = selector.fragment.mActivity
        val currentSelectedType = selector.fragment.selectedType
        val onSuccss = {
            selector.fragment.b(FeedbackResultFragment().apply { arguments = Bundle() })
        }

        viewModel.loading.showLoading(context)
        viewModel.launchRequest(FeedbackCoroutine(viewModel, imageIds, content, currentSelectedType), SubmitCallbackCoroutine(viewModel,
            viewLifecycleOwner, onSuccss))
    }
}
