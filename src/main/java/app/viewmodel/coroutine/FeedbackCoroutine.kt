package app.viewmodel.coroutine

import com.ca.cleaneating.viewmodel.FeedbackViewModel
import com.melbelix.baselib.bean.FeebackReq

class FeedbackCoroutine(private val viewModel: FeedbackViewModel,
                        private val content:String,
                        private val contact:String ,private val type:Int) {
    suspend fun load() = run {
        val req = FeebackReq(content,contact,type)
        viewModel.mRepository.feedback(req)
    }
}
