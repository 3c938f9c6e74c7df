/*
 * Launches a countdown in the lifecycle scope and leaves for either the guide or MainActivity
 * through finishCountdown; tapping tv_countDown cancels the countdown and leaves at once.
 */
package com.ca.cleaneating.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.coroutines.SplashCountdownCoroutine
import app.js.CoroutineUtils
import app.res.ViewIds
import app.ui.base.BaseActivity
import com.ca.cleaneating.R
import kotlinx.coroutines.launch

/** What the launcher opens: counts down from 5 (or is skipped), then the guide on a first run, else MainActivity. */
class SplashActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        CoroutineUtils.bindActivity(this)
        // lifecycleScope cancels this job when the activity is destroyed.
        val countdown = lifecycleScope.launch { SplashCountdownCoroutine(this@SplashActivity).run() }
        findViewById<View>(ViewIds.tv_countDown)!!.setOnClickListener {
            countdown.cancel()
            finishCountdown(this)
        }
    }

    companion object {
        @JvmStatic
        fun finishCountdown(activity: SplashActivity) {
            // Only the stored string "true" counts; a missing key reads as "false", and it or any
            // other value opens the guide.
            val guideShown = CoroutineUtils.getString(LauncherGuideActivity.GUIDE_SHOWN, "false") == "true"
            val next = if (guideShown) MainActivity::class.java else LauncherGuideActivity::class.java
            activity.startActivity(Intent(activity, next))
            activity.finish()
        }
    }
}
