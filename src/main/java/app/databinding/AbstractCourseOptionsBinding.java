/*
 * Abstract data-binding base for a form with three radio options, an image list and a submit
 * button, with a presenter and an image-picker adapter for subclasses to fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.baselib.weiget.CommonTopBarView;

import app.course.adapter.ImagePickerAdapter;
import app.ui.fragment.FeedbackFragment;

public abstract class AbstractCourseOptionsBinding extends ViewDataBinding {

    public FeedbackFragment.ProductTypeTabSelector mPresenter;
    public ImagePickerAdapter mAdapter;
    public final Button submitButton;
    public final RadioButton secondOptionButton;
    public final RadioButton firstOptionButton;
    public final RadioButton thirdOptionButton;
    public final RecyclerView imageList;

    /**
     * Only the submit button, the three radio buttons and the list are kept. The field named
     * secondOptionButton receives rbFirst and firstOptionButton receives rbSecond, so code that
     * picks an option by field name gets the other layout button.
     */
    public AbstractCourseOptionsBinding(Object bindingComponent, View root, int localFieldCount, Button btnSubmit, CommonTopBarView commonTopBar, EditText etAddress, RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird, RadioGroup rgGroup, RecyclerView rvList, TextView tvTitle, TextView tvLocation, TextView tvTitleName) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = btnSubmit;
        this.secondOptionButton = rbFirst;
        this.firstOptionButton = rbSecond;
        this.thirdOptionButton = rbThird;
        this.imageList = rvList;
    }
}
