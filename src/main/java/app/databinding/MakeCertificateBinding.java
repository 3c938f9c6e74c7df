/*
 * Abstract binding base for a certificate-making screen. Its constructor takes the layout's views
 * but keeps only the two buttons, mBtnFirst and mBtnSecond. mViewModel and mPresenter are left for
 * a subclass to set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ca.cleaneating.viewmodel.MakeCertificateViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.ui.fragment.MakeCertificateFragment;

public abstract class MakeCertificateBinding extends ViewDataBinding {

	public MakeCertificateViewModel mViewModel;
	public MakeCertificateFragment.CertificateClickHandler mPresenter;
	public final Button mBtnFirst;
	public final Button mBtnSecond;

	public MakeCertificateBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,
			ImageView ivIcon,
			ConstraintLayout clInput,
			ConstraintLayout clPreview,
			CommonTopBarView ctbMakeCertificate,
			EditText etCalories,
			Guideline guideline,
			ImageView ivBread,
			ImageView ivCalories,
			TextView ivTargetWeight,
			Button mBtnFirst,
			TextView mTvFirst,
			TextView mTvCalories,
			TextView mTvTargetWeight,
			Button mBtnSecond
	) {
		// The other view parameters, from ivIcon to mTvTargetWeight, are passed in but not stored,
		// so subclasses cannot reach them through this class.
		super(bindingComponent, root, localFieldCount);
		this.mBtnFirst = mBtnFirst;
		this.mBtnSecond = mBtnSecond;
	}
}
