package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.viewmodel.CertificateViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

public abstract class AbstractCertificateBinding extends ViewDataBinding {

    public CertificateViewModel viewModel;
    public final ConstraintLayout clContainer;
    public final ImageView ivImage;
    public final RecyclerView rvList;
    public final TextView tvSubTitle;

    public AbstractCertificateBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clLoading, ConstraintLayout clContainer, CommonTopBarView commonTopBar, ImageView ivImg, ImageView ivImage, RecyclerView rvList, TextView tvLoading, TextView tvTitle, TextView tvSubTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clContainer = clContainer;
        this.ivImage = ivImage;
        this.rvList = rvList;
        this.tvSubTitle = tvSubTitle;
    }
}
