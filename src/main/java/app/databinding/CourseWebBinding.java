/*
 * Abstract binding for a lesson web layout. It carries a LessonViewModel and a CourseDetailAdapter
 * as variables and keeps a field for the back button only.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ca.cleaneating.viewmodel.LessonViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.ui.fragment.CourseDetailFragment;

public abstract class CourseWebBinding extends ViewDataBinding {

	// variables
	public LessonViewModel viewModel;
	public CourseDetailFragment.CourseDetailAdapter handler;
	public final Button backButton;

	public CourseWebBinding(Object bindingComponent, View root, int localFieldCount
		, RelativeLayout cnShare
		, CommonTopBarView headBar
		, BridgeWebView offlineWeb
		, TextView priceView
		, Button backButton
		, BridgeWebView webCourse) {
		// Of the six views passed in, only backButton is stored, so a subclass must keep the
		// others itself if it needs them.
		super(bindingComponent, root, localFieldCount);
		this.backButton = backButton;
	}
}
