/*
 * Binds one chapter row in the player's chapter list. Each row is first reset to the gray icon and
 * dark text. A MediaBeanWrapper whose chapterId equals playingId is then shown green with the
 * playing icon. A row click is handed to PlayerDownItemClickListener with this holder and the
 * item.
 */
package app.ui.dialog

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.player.media.MediaBeanWrapper
import com.ca.cleaneating.R
import com.ca.cleaneating.weight.dialog.PlayerDownListDialog

class PlayerDownItemHolder(
    @JvmField val dialog: PlayerDownListDialog,
    val playingId: String
) : (View, Any) -> Unit {
    override fun invoke(view: View, bean: Any) {
        // The !! makes a missing view fail at once with an exception.
        val tvCourseListName = view.findViewById<TextView>(R.id.tv_courseListName)!!
        val ivCourseType = view.findViewById<ImageView>(R.id.iv_courseType)!!
        val cnCourseListRoot = view.findViewById<ConstraintLayout>(R.id.cn_courseListRoot)!!
        // This reset stops a view that was bound to the playing chapter before from keeping its
        // green style.
        ivCourseType.setImageResource(R.drawable.icon_player_gray)
        tvCourseListName.setTextColor(Color.parseColor("#333333"))
        // Other item types keep the reset style but keep their old text and click handler.
        if(bean is MediaBeanWrapper) {
            if(bean.chapterId == playingId){
                tvCourseListName.setTextColor(Color.parseColor("#07B43B"))
                ivCourseType.setImageResource(R.drawable.icon_playing)
            }
            tvCourseListName.text = bean.chapterName
            cnCourseListRoot.setOnClickListener(
                PlayerDownItemClickListener(
                    this,
                    bean
                )
            )
        }
    }
}
