/*
 * Opens the clicked CeList entry's link in a WebViewFragment started by the owning fragment, and
 * does nothing when the entry has no link.
 */
package app.ui.fragment

import android.view.View
import app.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melbelix.baselib.bean.res.CeList

/**
 * 点击条目打开链接
 */
class CeListItemClickListener(private val owner: BaseFragment) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter's data must hold CeList items at every clickable position, or this cast
        // fails.
        val data = adapter.data[position] as CeList
        if (!data.linkUrl.isNullOrEmpty()) {
            owner.start(WebViewFragment.newInstance("", data.linkUrl!!))
        }
    }
}
