package app.viewmodel.coroutine

import com.ca.cleaneating.viewmodel.LoginViewModel

class SendCodeCoroutine(private val viewModel: LoginViewModel,
                        private val phone:String) {
    suspend fun load() = viewModel.mRepository.sendCode("1", phone)
}
