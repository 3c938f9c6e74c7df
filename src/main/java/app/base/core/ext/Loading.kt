package app.base.core.ext

import android.content.Context
import com.melbelix.baselib.viewModel.LoadingState
import com.melbelix.baselib.weiget.LoadingDialog

/** Shows the loading dialog until the request's observer calls dismiss(). */
@JvmOverloads
fun LoadingState.showLoading(context: Context, tip: String? = null) {
    dismiss()
    dialog = LoadingDialog(context).apply {
        if (tip != null) tipView?.text = tip
        show()
    }
}
