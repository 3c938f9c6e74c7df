/*
 * Abstract data binding base for a list layout. It keeps a header image, a RecyclerView and two
 * labels as final fields, plus a MineViewModel that starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.viewmodel.MineViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

public abstract class MineListBindingBase
        extends ViewDataBinding {
    public final ImageView ivHead;
    public final RecyclerView rvList;
    public final TextView tvTitle;
    public final TextView tvEmpty;
    public MineViewModel viewModel;

    /**
     * Arguments map by position: imageView to ivHead, recyclerView to rvList, textView to tvTitle
     * and textView2 to tvEmpty.
     */
    public MineListBindingBase(Object object, View view, int n, CommonTopBarView commonTopBarView, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(object, view, n);
        this.ivHead = imageView;
        this.rvList = recyclerView;
        this.tvTitle = textView;
        this.tvEmpty = textView2;
    }
}
