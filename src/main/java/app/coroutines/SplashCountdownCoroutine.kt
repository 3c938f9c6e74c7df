/*
 * Counts down from five to one in tv_countDown, one step per second, then calls
 * SplashActivity.finishCountdown; cancelling the coroutine during delay skips that call.
 */
package app.coroutines

import android.widget.TextView
import app.res.ViewIds
import com.ca.cleaneating.activity.SplashActivity
import kotlinx.coroutines.delay

class SplashCountdownCoroutine constructor(
    private val activity:SplashActivity
) {
    suspend fun run() {
        for (x in 5 downTo 1) {
            val view = activity.findViewById<TextView>(ViewIds.tv_countDown)!!
            view.text = "${x} 跳过"
            delay(1000)
        }
        SplashActivity.finishCountdown(activity)
    }
}
