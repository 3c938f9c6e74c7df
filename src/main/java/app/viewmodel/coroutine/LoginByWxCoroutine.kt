package app.viewmodel.coroutine

import com.ca.cleaneating.viewmodel.LoginViewModel

class LoginByWxCoroutine(private val viewModel: LoginViewModel,
                         private val wxCode:String) {
    suspend fun load() = viewModel.mRepository.loginByWx(wxCode, "123456", "1")
}
