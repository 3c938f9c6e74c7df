package app.ui.fragment

import com.ca.cleaneating.R
import kotlinx.android.synthetic.main.fragment_login.*
import kotlinx.coroutines.delay

suspend fun countDown(fragment: LoginFragment) {
    fragment.tv_getCode.isEnabled = false
    var countDownNum = 60
    for (i in countDownNum downTo 1) {
        fragment.tv_getCode.text = "${i}s"
        delay(1000)
    }
    fragment.tv_getCode.isEnabled = true
    fragment.tv_getCode.text = fragment.getString(R.string.login_get_code)
}
