package app.ui.fragment;

import app.course.adapter.CoursePlanAdapter;
import app.js.CoroutineUtils;
import app.ui.dialog.CustomerServiceDialog;

import com.ca.cleaneating.viewmodel.CourseViewModel;
import com.melbelix.baselib.bean.res.CoursePublicsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CoursePublicsItemCallback implements CoursePlanAdapter.CoursePlanItemClick {
    public final CoursePublicsFragment.CourseListCallback parent;

    public CoursePublicsItemCallback(CoursePublicsFragment.CourseListCallback courseListCallback) {
        this.parent = courseListCallback;
    }

    @Override // app.course.adapter.CoursePlanAdapter.CoursePlanItemClick
    public void onItemClick(final CoursePublicsItem coursePublicsItem) {
        CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(this.parent.fragment.k_4(), CoroutineUtils.getString("customer_service", ""), (CustomerServiceDialog.CustomerServiceListener) new CustomerServiceDialog.CustomerServiceListener() {

            @Override // app.ui.dialog.CustomerServiceDialog.CustomerServiceListener
            public void cancel() {
            }

            @Override // app.ui.dialog.CustomerServiceDialog.CustomerServiceListener
            public void onSave() {
                CourseViewModel courseViewModel = (CourseViewModel) CoursePublicsItemCallback.this.parent.fragment.viewModel$delegate.getValue();
                o.b.k.c activity = CoursePublicsItemCallback.this.parent.fragment.k_4();
                String customerService = CoroutineUtils.getString("customer_service", "");
                Intrinsics.checkExpressionValueIsNotNull(customerService, "PreferenceManagers.getSt…                        )");
                courseViewModel.saveCustomerService(activity, customerService, new Function1<Boolean, Unit>() {

                    @Override
                    public Unit invoke(Boolean bool) {
                        boolean booleanValue = bool.booleanValue();
                        if (booleanValue) {
                            CoursePublicsItemCallback.this.parent.fragment.k_4().runOnUiThread(new SaveSuccessToast(this));
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        });
        customerServiceDialog.show();
    }
}
