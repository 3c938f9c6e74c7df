/*
 * Abstract data-binding base for a certificate screen that offers four layout views and a view
 * model slot to subclasses and callers.
 */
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

    /**
     * Starts null, and nothing here assigns it, so readers must handle its absence until it is
     * set.
     */
    public CertificateViewModel mViewModel;
    public final ConstraintLayout certificateLayout;
    public final ImageView statusImage;
    public final RecyclerView certificateList;
    public final TextView statusText;

    /**
     * Forwards the first three arguments to ViewDataBinding and keeps four of the nine views: the
     * container, ivImage, the list and tvSubTitle.
     */
    public AbstractCertificateBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clLoading, ConstraintLayout clContainer, CommonTopBarView commonTopBar, ImageView ivImg, ImageView ivImage, RecyclerView rvList, TextView tvLoading, TextView tvTitle, TextView tvSubTitle) {
        super(bindingComponent, root, localFieldCount);
        this.certificateLayout = clContainer;
        this.statusImage = ivImage;
        this.certificateList = rvList;
        this.statusText = tvSubTitle;
    }
}
