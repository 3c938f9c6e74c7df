package app.course.adapter;

import android.widget.ImageView;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.MessageItemBean;

import java.util.List;

public final class MessageAdapter extends d.g.a.c.a.b {

    public MessageAdapter(int layoutResId, List date) {
        super(layoutResId, date);
        if (date == null) {
            r.p.c.i.a("date");
            throw null;
        }
    }

    @Override
    public void a(d.g.a.c.a.c helper, Object item) {
        MessageItemBean messageItemBean = (MessageItemBean) item;
        if (helper == null) {
            r.p.c.i.a("helper");
            throw null;
        }

        if (messageItemBean == null) {
            r.p.c.i.a("item");
            throw null;
        }
        helper.a(R.id.tv_msgName, messageItemBean.getTitle());
        helper.a(R.id.tv_msgContent, messageItemBean.getContent());
        helper.a(R.id.tv_msgTime, messageItemBean.getUpdateTime());
        helper.c(R.id.cn_messageItem);

        ImageView ivMessage = (ImageView) helper.d(R.id.iv_message);
        ivMessage.setImageResource(messageItemBean.getReadFlag() ? R.drawable.icon_message_readed : R.drawable.icon_message_no_read);

    }
}
