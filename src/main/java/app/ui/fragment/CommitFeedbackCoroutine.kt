/*
 * Submits user feedback in two stages. First each image picker marked as added is converted to a
 * file, uploaded on Dispatchers.IO, and given the returned ossid. Then every non-null remote id is
 * joined with commas, the loading indicator is shown, and FeedbackCoroutine is launched with a
 * SubmitCallbackCoroutine. On success, that callback replaces this screen with
 * FeedbackResultFragment. The uploads run one after another, because map is inline and each
 * withContext suspends before the next picker is handled.
 */
package app.ui.fragment

import android.net.Uri
import android.os.Bundle
import app.common.util.android.files.FileUrlUtils
import app.util.CommonUtilsKt.isNotNull
import app.viewmodel.coroutine.FeedbackCoroutine
import app.viewmodel.coroutine.SubmitCallbackCoroutine
import app.base.core.ext.showLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommitFeedbackCoroutine(
    private val selector: FeedbackFragment.ProductTypeTabSelector,
    private val content: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to commit so that this object can be handed over wherever a suspend block taking a
     * CoroutineScope is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = commit()

    suspend fun commit() {
        //先将选中的图片同步上传并后获取ossid
        FeedbackFragment.viewModelOf(selector.fragment).imagePickers.value
            ?.filter {
                // Pickers without the added flag are skipped for upload, but any remoteImageId
                // they already hold is still collected below.
                it.added
            }
            ?.map { picker ->
                val uri: Uri? = picker.localUrl?.let { Uri.parse(it) }
                val uri2File = FileUrlUtils.uriToFile(uri, selector.fragment.hostActivity)
                val dataBean = withContext(Dispatchers.IO) {
                    FeedbackFragment.viewModelOf(selector.fragment).uploadImage(
                        selector.fragment.viewLifecycleOwner,
                        selector.fragment.requireContext(),
                        uri2File
                    )
                }
                // A failed or empty upload writes null here, and the filter below drops it. For
                // example, remote ids "a", null and "b" become "a,b", and no pickers at all give
                // "".
                picker.remoteImageId = dataBean?.ossid
            }

        //先获取所有上传成功的图片ossid用逗号隔开为字符串
        val imageIds = FeedbackFragment.viewModelOf(selector.fragment).imagePickers.value
            ?.map { it.remoteImageId }
            ?.filter { isNotNull(it) }
            ?.joinToString(",")
        ?: ""

        val viewModel = selector.fragment.viewModel
        val viewLifecycleOwner = selector.fragment.fragment.viewLifecycleOwner
        val context = selector.fragment.hostActivity
        val currentSelectedType = selector.fragment.selectedType
        // Passed to SubmitCallbackCoroutine as the success action. It opens the result screen with
        // an empty Bundle through startWithPop.
        val onSuccss = {
            selector.fragment.startWithPop(FeedbackResultFragment().apply { arguments = Bundle() })
        }

        viewModel.loading.showLoading(context)
        viewModel.launchRequest(FeedbackCoroutine(viewModel, imageIds, content, currentSelectedType), SubmitCallbackCoroutine(viewModel,
            viewLifecycleOwner, onSuccss))
    }
}
