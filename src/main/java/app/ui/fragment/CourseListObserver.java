/*
 * Reacts to each new list of courses by storing it on the course-share fragment, toggling between
 * the empty-state views and the course RecyclerView, and binding a fresh CourseCatalogAdapter to
 * that RecyclerView. Every call replaces both the fragment's course list and its adapter, so the
 * most recently delivered list is the one shown. Item clicks go to a CourseItemClickHandler that
 * is given this observer.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.course.adapter.CourseCatalogAdapter;
import com.ca.cleaneating.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Holds only the target fragment; every piece of state it changes lives on that fragment.
 */
public final class CourseListObserver extends Lambda<Unit> implements Function1<List, Unit> {
    public final CourseShareFragment fragment;

    public CourseListObserver(CourseShareFragment courseShareFragment) {
        super(1);
        this.fragment = courseShareFragment;
    }

    @Override
    public Unit invoke(List list) {
        List courses = list;
        // A null list fails Kotlin's parameter null check and throws, so the rest of the method
        // can rely on having a list.
        if (courses == null) {
            Intrinsics.checkParameterIsNotNull(courses, "it");
            throw null;
        }
        CourseShareFragment courseShareFragment = this.fragment;
        List dataCopy = TypeIntrinsics.asMutableList(courses);
        if (dataCopy == null) {
            Intrinsics.checkParameterIsNotNull(dataCopy, "<set-?>");
            throw null;
        }
        courseShareFragment.courseList = dataCopy;
        // An empty list shows the no-data image and text and removes the RecyclerView from layout
        // with GONE; a non-empty list does the reverse.
        if (courses.isEmpty()) {
            ImageView iv_noData = (ImageView) this.fragment.findCachedView(ViewIds.iv_noData);
            Intrinsics.checkExpressionValueIsNotNull(iv_noData, "iv_noData");
            iv_noData.setVisibility(View.VISIBLE);
            TextView tv_noData = (TextView) this.fragment.findCachedView(ViewIds.tv_noData);
            Intrinsics.checkExpressionValueIsNotNull(tv_noData, "tv_noData");
            tv_noData.setVisibility(View.VISIBLE);
            RecyclerView rv_studentCalendar = (RecyclerView) this.fragment.findCachedView(ViewIds.rv_studentCalendar);
            Intrinsics.checkExpressionValueIsNotNull(rv_studentCalendar, "rv_studentCalendar");
            rv_studentCalendar.setVisibility(View.GONE);
        } else {
            ImageView iv_noData2 = (ImageView) this.fragment.findCachedView(ViewIds.iv_noData);
            Intrinsics.checkExpressionValueIsNotNull(iv_noData2, "iv_noData");
            iv_noData2.setVisibility(View.GONE);
            TextView tv_noData2 = (TextView) this.fragment.findCachedView(ViewIds.tv_noData);
            Intrinsics.checkExpressionValueIsNotNull(tv_noData2, "tv_noData");
            tv_noData2.setVisibility(View.GONE);
            RecyclerView rv_studentCalendar2 = (RecyclerView) this.fragment.findCachedView(ViewIds.rv_studentCalendar);
            Intrinsics.checkExpressionValueIsNotNull(rv_studentCalendar2, "rv_studentCalendar");
            rv_studentCalendar2.setVisibility(View.VISIBLE);
        }
        // A new adapter is built even for an empty list, so the attached adapter always holds the
        // list from the latest call.
        this.fragment.courseAdapter = new CourseCatalogAdapter(R.layout.item_course_content, true, courses, new CourseItemClickHandler(this));
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(ViewIds.rv_studentCalendar);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_studentCalendar");
        CourseCatalogAdapter courseCatalogAdapter = this.fragment.courseAdapter;
        // The field was assigned just above, so the attach branch is the one taken and the method
        // returns Unit as Function1 requires.
        if (courseCatalogAdapter != null) {
            recyclerView.setAdapter(courseCatalogAdapter);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
        throw null;
    }
}
