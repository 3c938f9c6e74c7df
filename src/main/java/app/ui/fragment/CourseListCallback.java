/*
 * Receives a loaded list of public courses for CoursePublicsFragment and rebuilds the fragment's
 * shared lists from it. It clears coursePublicItems and publicDates, then shows either the
 * RecyclerView or the empty image and text, depending on whether the list has items. It then
 * collects each distinct start-time string in first-seen order and groups the items under those
 * keys. Last, it attaches a fresh CoursePlanAdapter over coursePublicItems to rv_plan, so those
 * lists must not be changed elsewhere while this runs.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.CoursePublicsFinalItem;
import com.melbelix.baselib.bean.res.CoursePublicsItem;
import com.melbelix.baselib.bean.res.CoursePublicsListBean;

import app.res.ViewIds;
import app.course.adapter.CoursePlanAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseListCallback extends Lambda implements Function1 {
   public final CoursePublicsFragment fragment;

   @Override
   public Object invoke(Object o) {
      // The generic entry point casts its argument, so anything other than a CoursePublicsListBean
      // throws ClassCastException before the typed invoke runs.
      CoursePublicsListBean bean = (CoursePublicsListBean)o;
      this.invoke(bean);
      return Unit.INSTANCE;
   }

   public final void invoke(CoursePublicsListBean bean) {
      Collection list;
      if (bean == null) {
         // A null bean makes this Kotlin check throw, so neither list is cleared and no view
         // visibility changes.
         Intrinsics.checkParameterIsNotNull(bean, "it");
         throw null;
      } else {
         // Both lists are cleared first so that each delivery replaces the previous grouping
         // instead of appending to it.
         fragment.coursePublicItems.clear();
         fragment.publicDates.clear();
         list = bean.getList();
         boolean isEmpty = false;
         // A null list and an empty list both count as empty and show the empty-state views.
         if (list != null && !list.isEmpty()) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         TextView emptyText;
         if (isEmpty) {
            RecyclerView planList = (RecyclerView)fragment.findViewById(ViewIds.rv_plan);
            Intrinsics.checkExpressionValueIsNotNull(planList, "rv_plan");
            planList.setVisibility(View.GONE);
            ImageView emptyImage = (ImageView)fragment.findViewById(ViewIds.iv_noCoursePublic);
            Intrinsics.checkExpressionValueIsNotNull(emptyImage, "iv_noCoursePublic");
            emptyImage.setVisibility(View.VISIBLE);
            emptyText = (TextView)fragment.findViewById(ViewIds.tv_noCoursePublicTex);
            Intrinsics.checkExpressionValueIsNotNull(emptyText, "tv_noCoursePublicTex");
            emptyText.setVisibility(View.VISIBLE);
         } else {
            RecyclerView planList = (RecyclerView)fragment.findViewById(ViewIds.rv_plan);
            Intrinsics.checkExpressionValueIsNotNull(planList, "rv_plan");
            planList.setVisibility(View.VISIBLE);
            ImageView emptyImage = (ImageView)fragment.findViewById(ViewIds.iv_noCoursePublic);
            Intrinsics.checkExpressionValueIsNotNull(emptyImage, "iv_noCoursePublic");
            emptyImage.setVisibility(View.GONE);
            emptyText = (TextView)fragment.findViewById(ViewIds.tv_noCoursePublicTex);
            Intrinsics.checkExpressionValueIsNotNull(emptyText, "tv_noCoursePublicTex");
            emptyText.setVisibility(View.GONE);
         }

         // Collect the distinct start dates, then group the items by date.
         Iterator itemIterator = (list == null ? new ArrayList() : list).iterator();

         // A null list iterates as empty and leaves publicDates empty, so the grouping loop below
         // never runs and never re-reads bean.getList().
         while(itemIterator.hasNext()) {
            CoursePublicsItem item = (CoursePublicsItem)itemIterator.next();
            List<String> dates = fragment.publicDates;
            String startTime = item.getStartTimeStr();
            String key;
            if (startTime == null) {
               key = "";
            } else {
               key = startTime;
            }

            // Duplicates are skipped: start times "x", "y", "x" and null give publicDates ["x",
            // "y", ""] in that order.
            if (!dates.contains(key)) {
               List<String> targetDates = fragment.publicDates;
               String dateToAdd = item.getStartTimeStr();
               if (dateToAdd == null) {
                  dateToAdd = "";
               }

               targetDates.add(dateToAdd);
            }
         }

         Iterator dateIterator = fragment.publicDates.iterator();

         while(dateIterator.hasNext()) {
            String date = (String)dateIterator.next();
            List<CoursePublicsItem> sameDayItems = new ArrayList<>();
            // Each key rescans the whole list. Continuing the example, "x" collects two items, "y"
            // one, and "" the item with the null start time.
            Iterator sourceIterator = bean.getList().iterator();

            while(sourceIterator.hasNext()) {
               CoursePublicsItem item = (CoursePublicsItem)sourceIterator.next();
               // Items with a null start time are matched against the "" key.
               if (Intrinsics.areEqual(date, item.getStartTimeStr() == null ? "" : item.getStartTimeStr())) {
                  sameDayItems.add(item);
               }
            }

            CoursePublicsFinalItem finalItem = new CoursePublicsFinalItem(date, sameDayItems);
            // contains relies on CoursePublicsFinalItem's equals. Since the keys are distinct,
            // each pass adds one group per key.
            if (!fragment.coursePublicItems.contains(finalItem)) {
               fragment.coursePublicItems.add(finalItem);
            }
         }

         // A new adapter is built on each delivery and given a CoursePublicsItemCallback created
         // from this callback.
         CoursePlanAdapter adapter = new CoursePlanAdapter(R.layout.item_course_plan_list, fragment.coursePublicItems, new CoursePublicsItemCallback(this));
         RecyclerView recyclerView = (RecyclerView)fragment.findViewById(ViewIds.rv_plan);
         Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_plan");
         recyclerView.setAdapter(adapter);
      }
   }

   public CourseListCallback(CoursePublicsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

}
