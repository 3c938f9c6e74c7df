/*
 * Shows the first-run guide in a ViewPager2 whose pages are drawable images, and leaves for
 * MainActivity through goToMain. The adapter and GuidePageChangeListener get the same page list,
 * so both see three pages. Each page's holder gets a GuideClickListener, and btn_toMain calls
 * goToMain directly. goToMain stores GUIDE_SHOWN, the key SplashActivity checks when choosing
 * between the guide and MainActivity.
 */
package com.ca.cleaneating.activity

import android.content.Intent
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.coroutines.GuideClickListener
import app.coroutines.GuidePageChangeListener
import app.js.CoroutineUtils
import app.res.ViewIds
import app.ui.base.BaseActivity
import com.ca.cleaneating.R

/** First-run guide: three pages; swiping past the last one, tapping it or its button opens MainActivity. */
class LauncherGuideActivity : BaseActivity() {

    @JvmField
    var isDragging = false

    @JvmField
    var isLastPage = false

    @JvmField
    var isEndPage = false

    @JvmField
    var canGoToMain = true

    /**
     * Does nothing until isEndPage is true.
     */
    @JvmField
    val imageItemClick = ImageItemClickListener {
        if (isEndPage) goToMain(this)
    }

    private val viewCache = SparseArray<View>()

    override fun getLayoutId(): Int {
        return R.layout.activity_launcher_guide
    }

    override fun initView() {
        CoroutineUtils.bindActivity(this)
        val pages = listOf(R.drawable.icon_guide1, R.drawable.icon_guide2, R.drawable.icon_guide3)
        val pager = findViewCached(ViewIds.vp_guide) as ViewPager2
        pager.adapter = GuidePagerAdapter(this, pages)
        pager.registerOnPageChangeCallback(GuidePageChangeListener(this, pages))
        findViewCached(ViewIds.btn_toMain).setOnClickListener { goToMain(this) }
    }

    fun findViewCached(id: Int): View {
        // The first lookup of an id stores the view, so later calls skip findViewById; !! throws
        // if the id is not in the layout.
        return viewCache[id] ?: findViewById<View>(id)!!.also { viewCache.put(id, it) }
    }

    fun interface ImageItemClickListener {
        fun onImageClick()
    }

    class GuidePagerAdapter(
        @JvmField val activity: LauncherGuideActivity,
        private val pages: List<Int>
    ) : RecyclerView.Adapter<GuidePagerAdapter.GuideViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return GuideViewHolder(this, image)
        }

        /**
         * The cast holds because onCreateViewHolder only builds ImageViews; position indexes pages
         * directly.
         */
        override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
            (holder.itemView as ImageView).setImageResource(pages[position])
        }

        override fun getItemCount(): Int {
            return pages.size
        }

        class GuideViewHolder(@JvmField val owner: GuidePagerAdapter, view: View) : RecyclerView.ViewHolder(view) {
            init {
                // The click listener is set once per holder at creation, not on every bind.
                view.setOnClickListener(GuideClickListener(this))
            }
        }
    }

    companion object {
        const val GUIDE_SHOWN = "guide_shown"

        @JvmStatic
        fun goToMain(activity: LauncherGuideActivity) {
            // Stored before leaving so the splash screen's check finds it on later launches;
            // finish() removes the guide from the back stack.
            CoroutineUtils.put(GUIDE_SHOWN, true)
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
