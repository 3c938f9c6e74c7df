/*
 * Opens a web page when a child view of a knowledge item is tapped. The row's bean is taken from
 * the adapter data, and HomeFragment starts a WebViewFragment with an empty first argument and the
 * bean's jumpUrl.
 */
package app.ui.fragment

import android.view.View
import com.melbelix.baselib.bean.res.AppIndexKnowledgeLabListBean
import com.ca.cleaneating.fragment.HomeFragment
import com.chad.library.adapter.base.BaseQuickAdapter

class KnowledgeItemClickListener(private val fragment: HomeFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.data[position] as AppIndexKnowledgeLabListBean).also {
            if (!it.jumpUrl.isNullOrEmpty()) {
                fragment.start(
                    WebViewFragment.newInstance(
                        "",
                        it.jumpUrl
                    )
                )
            }
        }
    }
}
