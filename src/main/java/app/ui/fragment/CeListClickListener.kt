/*
 * Handles a tapped row by casting it to CeList. If its linkUrl is not null or empty, it starts a
 * WebViewFragment for that link from outer with an empty first argument.
 */
package app.ui.fragment

import android.view.View
import com.melbelix.baselib.bean.res.CeList
import d.g.a.c.a.b
import d.g.a.c.a.c
import me.yokeyword.fragmentation.SupportFragment

class CeListClickListener(private val outer: SupportFragment) : b.b {
    override fun a(adapter: b<Any, c>, view: View, position: Int) {
        val item = adapter.s[position] as CeList
        if (!item.linkUrl.isNullOrEmpty()) {
            outer.start(WebViewFragment.newInstance("", item.linkUrl!!))
        }
    }
}
