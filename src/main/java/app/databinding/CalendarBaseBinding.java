/*
 * Holds the eight views of the study-calendar layout for code to use directly. No binding
 * expressions or variables are declared, so the base does nothing beyond what ViewDataBinding
 * provides.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.melbelix.baselib.weiget.CommonTopBarView;

/** Views of fragment_study_calendar (the study calendar); its binding has no expressions. */
public abstract class CalendarBaseBinding extends ViewDataBinding {
    public final CalendarView calendarView;
    public final CalendarView calendarViewTop;
    public final CommonTopBarView ctbStudyCalendar;
    public final ImageView ivNoData;
    public final RecyclerView rvStudentCalendar;
    public final TextView tvDate;
    public final TextView tvNoData;
    public final TextView tvTodayCourse;

    /**
     * Each view is stored as given; localFieldCount is passed on to ViewDataBinding unchanged.
     */
    public CalendarBaseBinding(Object bindingComponent, View root, int localFieldCount, CalendarView calendarView, CalendarView calendarViewTop, CommonTopBarView ctbStudyCalendar, ImageView ivNoData, RecyclerView rvStudentCalendar, TextView tvDate, TextView tvNoData, TextView tvTodayCourse) {
        super(bindingComponent, root, localFieldCount);
        this.calendarView = calendarView;
        this.calendarViewTop = calendarViewTop;
        this.ctbStudyCalendar = ctbStudyCalendar;
        this.ivNoData = ivNoData;
        this.rvStudentCalendar = rvStudentCalendar;
        this.tvDate = tvDate;
        this.tvNoData = tvNoData;
        this.tvTodayCourse = tvTodayCourse;
    }
}
