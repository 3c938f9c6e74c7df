/*
 * Maps layout resource ids to data-binding classes for the binding library. The static block
 * registers each layout's name and constructor in two SparseArrays keyed by layout id.
 * getDataBinder checks the root view's tag against that name before building, and getLayoutId runs
 * the same tag format backwards. Both arrays are filled only by add during class initialisation.
 */
package com.ca.cleaneating;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// The app's layouts and their binding classes (in place of the mapper the data-binding compiler generates).
// A layout whose root carries the tag "layout/<name>_0" gets one line in the static block:
//     add(R.layout.<name>, "<name>", <BindingClass>::new);
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds a binding for an already-inflated root view; each registration supplies a binding
     * constructor of this shape.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent bindingComponent, View root);
    }

    /**
     * Both arrays share keys: add writes the same layout id to each, so a name found in NAMES
     * always has a factory in FACTORIES.
     */
    private static final SparseArray<String> NAMES = new SparseArray<>();
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();

    static {
        // one add(...) line per layout
        add(R.layout.activity_main, "activity_main", app.databinding.PlayerBindingImpl::new);
        add(R.layout.fragment_float_player, "fragment_float_player", app.databinding.PlayerControlsBindingImpl::new);
        add(R.layout.fragment_player, "fragment_player", app.databinding.PlayerPanelBindingImpl::new);
        add(R.layout.fragment_main, "fragment_main", app.databinding.MainFragmentBinding::new);
        // camp
        add(R.layout.fragment_courese_list, "fragment_courese_list", app.databinding.CourseDetailBinding::new);
        add(R.layout.fragment_login, "fragment_login", app.databinding.LoginFragmentBinding::new);
        add(R.layout.fragment_login2, "fragment_login2", app.databinding.LoginBinding::new);
        add(R.layout.fragment_buy_course, "fragment_buy_course", app.databinding.FragmentBuyCourseBinding::new);
        add(R.layout.fragment_make_certificate, "fragment_make_certificate", app.databinding.MakeCertificateBindingImpl::new);
        add(R.layout.fragment_home, "fragment_home", app.databinding.HomeBindingImpl::new);
        add(R.layout.fragment_teacher_group, "fragment_teacher_group", app.databinding.TeacherGroupBindingImpl::new);
        add(R.layout.fragment_teacher_detail, "fragment_teacher_detail", app.databinding.TeacherDetailBindingImpl::new);
        add(R.layout.fragment_honor_students, "fragment_honor_students", app.databinding.FragmentHonorStudentsBinding::new);
        add(R.layout.fragment_laboratory, "fragment_laboratory", app.databinding.ActivityLaboratoryBinding::new);
        add(R.layout.fragment_class, "fragment_class", app.databinding.ClassFragmentBinding::new);
        add(R.layout.fragment_course_detail, "fragment_course_detail", app.databinding.FragmentCourseDetailBinding::new);
        add(R.layout.fragment_finish_homework, "fragment_finish_homework", app.databinding.HomeworkBindingImpl::new);
        add(R.layout.fragment_study_calendar, "fragment_study_calendar", app.databinding.FragmentStudyCalendarBinding::new);
        // period
        add(R.layout.fragment_select_open_time, "fragment_select_open_time", app.databinding.BuyCourseBindingImpl::new);
        // mine
        add(R.layout.fragment_mine, "fragment_mine", app.databinding.FragmentMineBinding::new);
        add(R.layout.fragment_my_account, "fragment_my_account", app.databinding.MineBinding::new);
        add(R.layout.fragment_cancel_account, "fragment_cancel_account", app.databinding.ActivityCancelAccountBinding::new);
        add(R.layout.fragment_message, "fragment_message", app.databinding.MessageBindingImpl::new);
        // about
        add(R.layout.fragment_about_us, "fragment_about_us", app.databinding.AboutUsBindingImpl::new);
        add(R.layout.fragment_my_certificate, "fragment_my_certificate", app.databinding.CertificateBinding::new);
        // order
        add(R.layout.fragment_my_order, "fragment_my_order", app.databinding.OrderBinding::new);
        add(R.layout.fragment_order_detail, "fragment_order_detail", app.databinding.OrderDetailBindingImpl::new);
        // change
        add(R.layout.fragment_change_course_list, "fragment_change_course_list", app.databinding.MineFragmentBinding::new);
        add(R.layout.fragment_change_course_detail, "fragment_change_course_detail", app.databinding.TrainingCampBindingImpl::new);
        // feedback
        add(R.layout.fragment_feedback, "fragment_feedback", app.databinding.FeedbackBinding::new);
        add(R.layout.fragment_feedback_result, "fragment_feedback_result", app.databinding.AgreementBinding::new);
        add(R.layout.item_image_picker, "item_image_picker", app.databinding.ImagePickerItemBinding::new);
    }

    /**
     * SparseArray.put replaces an existing key, so adding a layout id twice keeps only the later
     * name and factory.
     */
    private static void add(int layoutId, String name, Factory factory) {
        NAMES.put(layoutId, name);
        FACTORIES.put(layoutId, factory);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // null means this mapper has no binding for the layout id.
        String name = NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // For fragment_home the root's tag must be exactly "layout/fragment_home_0"; a missing tag
        // or any other string throws instead of binding the wrong view.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // The factory cannot be null here, because the name lookup above succeeded.
        return FACTORIES.get(layoutId).create(bindingComponent, view);
    }

    /**
     * Layouts bound from several root views get no binding: every layout id returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Scans every registered name in ascending layout-id order, since SparseArray keeps its
        // keys sorted, building each tag string; "layout/fragment_login_0" returns
        // R.layout.fragment_login.
        for (int i = 0; i < NAMES.size(); i++) {
            if (("layout/" + NAMES.valueAt(i) + "_0").equals(tag)) {
                return NAMES.keyAt(i);
            }
        }
        // 0 is returned for a null or unknown tag; it is not a valid resource id.
        return 0;
    }

    /**
     * No BR ids are known here, so every id maps to null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
