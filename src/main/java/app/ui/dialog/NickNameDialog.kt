/*
 * Bottom sheet dialog for editing a nickname. The constructor puts the current name in the edit
 * field and limits typing to nine characters. The submit button trims the entered text, passes it
 * to the SubmitListener, then closes the dialog.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.res.ViewIds
import com.ca.cleaneating.R

class NickNameDialog(context: Context, private val nickName:String, private val submitClickListener: SubmitListener) :
    Dialog(context, R.style.ActionSheetDialogStyle), View.OnClickListener {


    init {
        window!!.let {
            it.decorView.setPadding(0, 0, 0, 0)
            // The layout must be set before the requireViewById calls below, since they throw if
            // the views are not found.
            setContentView(R.layout.dialog_update_nick_name)

            val lp = it.attributes
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
            it.setGravity(Gravity.BOTTOM)
            // Assigning the attributes back pushes the new width and height to the window;
            // changing lp alone does not.
            it.attributes = lp

            requireViewById<TextView>(ViewIds.tv_submit).setOnClickListener(this)
            requireViewById<EditText>(ViewIds.et_nickname).setText(nickName)
            // The filter is added after setText, so a longer prefilled name is not cut. It only
            // limits later edits.
            requireViewById<EditText>(ViewIds.et_nickname).filters = arrayOf(InputFilter.LengthFilter(9))

        }

    }

    /**
     * The keyboard is hidden for any click routed here, before the id check, so it closes even if
     * nothing is submitted.
     */
    override fun onClick(v: View) {
        val editText = requireViewById<EditText>(ViewIds.et_nickname)
        val imm =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager //隐藏软键盘
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        if(v.id == R.id.tv_submit) {
            // Trimming can leave an empty string, and that is still passed to submit.
            val nickname = requireViewById<EditText>(ViewIds.et_nickname).text.toString().trim()
            submitClickListener.submit(nickname)
            dismiss()
        }

    }

    interface SubmitListener{
        fun submit(inserts:String)
    }
}
