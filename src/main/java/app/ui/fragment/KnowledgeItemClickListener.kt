package app.ui.fragment

import android.view.View
import com.melbelix.baselib.bean.res.AppIndexKnowledgeLabListBean
import d.g.a.c.a.b
import d.g.a.c.a.c

class KnowledgeItemClickListener(private val fragment: ItemJumpHandler) : b.b_2 {
    override fun a(adapter: b<Any, c>, view: View, position: Int) {
        (adapter.s[position] as AppIndexKnowledgeLabListBean).also {
            if (!it.jumpUrl.isNullOrEmpty()) {
                fragment.host.a(
                    WebViewFragment.newInstance(
                        "",
                        it.jumpUrl
                    )
                )
            }
        }
    }
}
