/*
 * Sends user feedback through the feedback view model's repository, packing content, contact and
 * type into one FeebackReq object when invoked.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import com.ca.cleaneating.viewmodel.FeedbackViewModel
import com.melbelix.baselib.bean.FeebackReq

class FeedbackCoroutine(private val viewModel: FeedbackViewModel,
                        private val content:String,
                        private val contact:String ,private val type:Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = run {
        // The request object is built on each invocation from the values captured at construction,
        // then handed to the repository call.
        val req = FeebackReq(content,contact,type)
        awaitCall { viewModel.mRepository.feedback(req, it) }
    }
}
