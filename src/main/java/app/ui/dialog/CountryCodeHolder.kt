/*
 * Binds one row view to a string item: the text goes into the message view, and a row click hands
 * this holder and the string to CountryCodeItemClickListener.
 */
package app.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ca.cleaneating.R

class CountryCodeHolder(val listener: CountryCodeDialog) : (View, Any) -> Unit{
    override fun invoke(view: View, bean: Any) {
        val tvMsg = view.requireViewById<TextView>(R.id.tv_msg)
        val root = view.requireViewById<ConstraintLayout>(R.id.root)
        // Any other item type leaves the row's text and click handler as they were.
        if(bean is String) {
            tvMsg.text = bean.toString()
            root.setOnClickListener(CountryCodeItemClickListener(this,bean))
        }
    }
}
