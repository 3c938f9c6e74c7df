/*
 * Disables the get-code button, shows the remaining seconds from 60s down to 1s, then restores the
 * button and its label.
 */
package app.ui.fragment

import android.widget.TextView
import com.ca.cleaneating.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The 60 s wait before another SMS code can be asked for (LoginFragment.launchLoginCoroutine). */
class CountDownCoroutine(private val fragment: LoginFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tvGetCode = fragment.findCachedView(R.id.tv_getCode) as TextView
        tvGetCode.isEnabled = false
        val countDownNum = 60
        // There are sixty one-second delays; if the scope is cancelled, delay throws and the
        // button stays disabled with the last count shown.
        for (i in countDownNum downTo 1) {
            tvGetCode.text = "${i}s"
            delay(1000)
        }
        tvGetCode.isEnabled = true
        tvGetCode.text = fragment.getString(R.string.login_get_code)
    }
}
