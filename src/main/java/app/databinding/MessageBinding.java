/*
 * Abstract binding base for a message screen. Of the top bar, read icon and message list passed
 * in, only ivRead is kept, as mImageView; mViewModel is left for a subclass to set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.viewmodel.MessageViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

public abstract class MessageBinding extends ViewDataBinding {
    public final ImageView mImageView;
    public MessageViewModel mViewModel;

    public MessageBinding(Object bindingComponent, View root, int localFieldCount, CommonTopBarView messageTb, ImageView ivRead, RecyclerView rcvMessage) {
        super(bindingComponent, root, localFieldCount);
        this.mImageView = ivRead;
    }

}
