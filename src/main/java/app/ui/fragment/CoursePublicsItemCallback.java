/*
 * Responds to a course plan item click by opening a customer-service dialog showing the stored
 * customer_service value. Saving from the dialog asks the CoursePublicsViewModel of the parent
 * CourseListCallback's fragment to save that value. A true result shows a toast on the UI thread,
 * while cancelling does nothing. The clicked item is not used.
 */
package app.ui.fragment;

import app.course.adapter.CoursePlanAdapter;
import app.js.CoroutineUtils;
import app.util2.ToastUtil;
import app.ui.dialog.CustomerServiceDialog;

import androidx.fragment.app.FragmentActivity;

import com.ca.cleaneating.viewmodel.CoursePublicsViewModel;
import com.melbelix.baselib.bean.res.CoursePublicsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CoursePublicsItemCallback implements CoursePlanAdapter.CoursePlanItemClick {
    public final CourseListCallback parent;

    public CoursePublicsItemCallback(CourseListCallback courseListCallback) {
        this.parent = courseListCallback;
    }

    @Override // app.course.adapter.CoursePlanAdapter.CoursePlanItemClick
    public void onItemClick(final CoursePublicsItem coursePublicsItem) {
        // The empty string is the fallback used when no customer_service value is stored.
        CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(this.parent.fragment.requireActivity(), CoroutineUtils.getString("customer_service", ""), (CustomerServiceDialog.CustomerServiceListener) new CustomerServiceDialog.CustomerServiceListener() {

            @Override // app.ui.dialog.CustomerServiceDialog.CustomerServiceListener
            public void cancel() {
            }

            @Override // app.ui.dialog.CustomerServiceDialog.CustomerServiceListener
            public void onSave() {
                // The view model is resolved from the fragment's lazy only when the user saves,
                // not when the dialog opens.
                CoursePublicsViewModel courseViewModel = (CoursePublicsViewModel) CoursePublicsItemCallback.this.parent.fragment.viewModel.getValue();
                FragmentActivity activity = CoursePublicsItemCallback.this.parent.fragment.requireActivity();
                // The value is read again at save time rather than reused from dialog creation, so
                // the value stored at that moment is what gets sent.
                String customerService = CoroutineUtils.getString("customer_service", "");
                Intrinsics.checkExpressionValueIsNotNull(customerService, "PreferenceManagers.getSt…                        )");
                courseViewModel.saveCustomerService(activity, customerService, new Function1<Boolean, Unit>() {

                    @Override
                    public Unit invoke(Boolean bool) {
                        boolean booleanValue = bool.booleanValue();
                        if (booleanValue) {
                            // The toast is posted through runOnUiThread, so it appears on the main
                            // thread whatever thread calls this callback. A false result shows
                            // nothing.
                            CoursePublicsItemCallback.this.parent.fragment.requireActivity().runOnUiThread(() -> ToastUtil.show(activity, "保存成功"));
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        });
        customerServiceDialog.show();
    }
}
