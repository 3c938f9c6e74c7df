/*
 * Binds message rows: the title, content and update time as text, plus an icon chosen by the read
 * flag. Taps on cn_messageItem are registered as child clicks, so the adapter's item-child-click
 * listener handles them.
 */
package app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.MessageItemBean;

import java.util.List;

public final class MessageAdapter extends BaseQuickAdapter<MessageItemBean, BaseViewHolder> {

    public MessageAdapter(int layoutResId, List date) {
        super(layoutResId, date);
        if (date == null) {
            // Passing the literal null rather than date changes nothing. This branch runs only
            // when date is null, and the Intrinsics call throws with the name date.
            Intrinsics.checkNotNullParameter(null, "date");
            throw null;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItemBean item) {
        MessageItemBean messageItemBean = item;
        if (helper == null) {
            Intrinsics.checkNotNullParameter(null, "helper");
            throw null;
        }

        if (messageItemBean == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        helper.setText(R.id.tv_msgName, messageItemBean.getTitle());
        helper.setText(R.id.tv_msgContent, messageItemBean.getContent());
        helper.setText(R.id.tv_msgTime, messageItemBean.getUpdateTime());
        helper.addOnClickListener(R.id.cn_messageItem);

        ImageView ivMessage = (ImageView) helper.getView(R.id.iv_message);
        // The icon is set on every bind so a recycled row never keeps an earlier message's icon. A
        // true read flag shows icon_message_readed and false shows icon_message_no_read.
        ivMessage.setImageResource(messageItemBean.getReadFlag() ? R.drawable.icon_message_readed : R.drawable.icon_message_no_read);

    }
}
