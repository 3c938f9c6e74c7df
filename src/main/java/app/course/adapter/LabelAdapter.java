/*
 * Shows each String item in tv_labelTex; TeacherAdapter uses it for a lecturer's labels.
 */
package app.course.adapter;

import com.ca.cleaneating.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public final class LabelAdapter extends BaseQuickAdapter {
    public LabelAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The list is raw, so a non-String item throws ClassCastException.
        String label = (String) item;
        helper.setText(R.id.tv_labelTex, label);
    }
}
