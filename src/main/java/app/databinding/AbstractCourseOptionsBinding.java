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

    public FeedbackFragment.ProductTypeTabSelector handler;
    public ImagePickerAdapter viewModel;
    public final Button btnSubmit;
    public final RadioButton rbOptionOne;
    public final RadioButton rbOptionTwo;
    public final RadioButton rbOptionThree;
    public final RecyclerView rvOptions;

    public AbstractCourseOptionsBinding(Object bindingComponent, View root, int localFieldCount, Button btnSubmit, CommonTopBarView commonTopBar, EditText etAddress, RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird, RadioGroup rgGroup, RecyclerView rvList, TextView tvTitle, TextView tvLocation, TextView tvTitleName) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.rbOptionOne = rbFirst;
        this.rbOptionTwo = rbSecond;
        this.rbOptionThree = rbThird;
        this.rvOptions = rvList;
    }
}
