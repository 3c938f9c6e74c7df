/*
 * Study calendar for one period. onViewReady reads the periodId and trainingName arguments and
 * observes the calendar data, marking each unlock day on the CalendarView. Selecting a day updates
 * the month label and requests that day's unlocked lessons, which a CourseListObserver shows.
 * After loading the calendar, the view scrolls to the currently selected day.
 */
package app.ui.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.StudyCalendarViewModel;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.course.adapter.CourseCatalogAdapter;
import app.data.binding.BindingParams;
import app.databinding.FragmentStudyCalendarBinding;
import app.ui.base.BaseFragment;
import app.viewmodel.coroutine.PeriodUnlockCatalogCall;
import app.viewmodel.coroutine.StudyCalendarMessageHandler;
import kotlin.Unit;

/**
 * 学习日历：一期课程的解锁日历，选中某天列出当天解锁的课程（arguments: periodId, coverUrl, trainingName）
 */
public final class CourseShareFragment extends BaseFragment {
    /**
     * Public fields, presumably read and filled by CourseListObserver when it shows a day's
     * lessons.
     */
    public List courseList = new ArrayList();
    public CourseCatalogAdapter courseAdapter;
    private StudyCalendarViewModel viewModel;
    private String periodId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_calendar;
    }

    @Override
    public BindingParams getParams() {
        viewModel = new ViewModelProvider(this).get(StudyCalendarViewModel.class);
        return new BindingParams(viewModel);
    }

    @Override
    public void onViewReady(View view) {
        FragmentStudyCalendarBinding binding = (FragmentStudyCalendarBinding) mBinding;
        // A missing periodId becomes the empty string and is still sent to loadCalendar and the
        // day requests.
        periodId = requireArguments().getString("periodId", "");
        binding.ctbStudyCalendar.setTitle(requireArguments().getString("trainingName", getString(R.string.study_calendar_title)));
        binding.ctbStudyCalendar.setBackClickHandler(() -> {
            requireActivity().onBackPressed();
            return Unit.INSTANCE;
        });
        viewModel.calendar.observe(getViewLifecycleOwner(), calendar -> {
            Map<String, Calendar> unlockDays = new HashMap<>();
            // Each unlock time must start with ten characters of year-month-day joined by hyphens.
            // A shorter string, or parts that are not numbers, throws.
            for (String time : calendar.getUnlockTime()) {
                String[] ymd = time.substring(0, 10).split("-");
                Calendar day = new Calendar();
                day.setYear(Integer.parseInt(ymd[0]));
                day.setMonth(Integer.parseInt(ymd[1]));
                day.setDay(Integer.parseInt(ymd[2]));
                // Keys come from Calendar.toString, so two unlock times on the same day collapse
                // into one mark.
                unlockDays.put(day.toString(), day);
            }
            binding.calendarView.setSchemeDate(unlockDays);
        });
        binding.calendarView.setOnCalendarSelectListener((day, isClick) -> {
            // The label takes the selected day's year and month. loadDay then replaces the lesson
            // list.
            binding.tvDate.setText(getString(R.string.study_calendar_month, day.getYear(), day.getMonth()));
            loadDay(day);
        });
        viewModel.loadCalendar(periodId);
        Calendar today = binding.calendarView.getSelectedCalendar();
        // Scrolling to the CalendarView's selected day shows that day's month once the calendar
        // request is under way.
        binding.calendarView.scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    /** The lessons unlocking on the day (the call takes the day first, then the period). */
    private void loadDay(Calendar day) {
        // The date is zero-padded, so month 3 day 5 becomes -03-05. Locale.US keeps the digits
        // ASCII whatever the device locale.
        String date = String.format(Locale.US, "%04d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay());
        CourseListObserver showList = new CourseListObserver(this);
        // Results go to showList. The fallback callback hands the same observer an empty list,
        // which clears the previous day's lessons.
        viewModel.launch(new PeriodUnlockCatalogCall(viewModel, date, periodId),
                new StudyCalendarMessageHandler(viewModel, getViewLifecycleOwner(), showList, () -> showList.invoke(Collections.emptyList())));
    }

    /**
     * Looks the view up in the fragment's root each time and throws if the view is not created.
     */
    public View findCachedView(int id) {
        return requireView().findViewById(id);
    }
}
