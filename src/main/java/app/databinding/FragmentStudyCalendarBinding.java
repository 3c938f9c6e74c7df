/*
 * Binds the study calendar layout, with two calendar views, a date label, a course list and a
 * no-data image and text, and sets none of them from variables. Only the view model id is
 * accepted, and its value is not stored; executeBindings just clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.StudyCalendarViewModel;

public class FragmentStudyCalendarBinding extends CalendarBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views take slots 1 to 8 by id, leaving slot 0 for the root LinearLayout, hence 9
        // slots in mapBindings.
        sViewsWithIds.put(R.id.ctb_studyCalendar, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.calendarView, 3);
        sViewsWithIds.put(R.id.calendarViewTop, 4);
        sViewsWithIds.put(R.id.tv_todayCourse, 5);
        sViewsWithIds.put(R.id.rv_studentCalendar, 6);
        sViewsWithIds.put(R.id.iv_noData, 7);
        sViewsWithIds.put(R.id.tv_noData, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentStudyCalendarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentStudyCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two CalendarView slots are easy to swap: slot 3 is calendarView and slot 4 is
        // calendarViewTop, and they reach the base in that order.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[3]
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (com.melbelix.baselib.weiget.CommonTopBarView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 8 returns true; any other id, including the handler id 2 that the honor-students
        // and laboratory bindings accept, returns false. A non-null value of the wrong class fails
        // the cast.
        if (8 == variableId) {
            // not used by any binding; the cast only checks the type
            StudyCalendarViewModel viewModel = (StudyCalendarViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation; since executeBindings clears every bit without
            // touching views, the flag only drives hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
