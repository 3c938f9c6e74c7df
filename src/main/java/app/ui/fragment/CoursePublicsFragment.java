/*
 * Shows public courses grouped by start time. onViewReady sets the empty-state text and asks the
 * fragment-scoped CoursePublicsViewModel to load courses. It hands the view model a
 * CourseListCallback, which fills coursePublicItems and publicDates and attaches the adapter.
 * findViewById caches views by id, and the cache is cleared in onDestroyView and initData.
 */
package app.ui.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.CoursePublicsViewModel;
import com.melbelix.baselib.bean.res.CoursePublicsFinalItem;

import app.res.ViewIds;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CoursePublicsFragment extends BaseFragment {
   /**
    * Created lazily on the first getValue, from this fragment's own ViewModelStore through
    * FragmentOwnerProducer and ViewModelStoreProducer.
    */
   public final Lazy viewModel  = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CoursePublicsViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProducer(this)), null);
   /**
    * Written by CourseListCallback, which clears and refills both lists on each result.
    */
   public List<CoursePublicsFinalItem> coursePublicItems  = new ArrayList<>();
   public List<String> publicDates  = new ArrayList<>();
   public HashMap viewCache;

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onViewReady(View view) {
      TextView emptyText = (TextView)this.findViewById(ViewIds.tv_noCoursePublicTex);
      Intrinsics.checkExpressionValueIsNotNull(emptyText, "tv_noCoursePublicTex");
      emptyText.setText("更多精彩公开课 \n 敬请期待~");
      ((CoursePublicsViewModel) this.viewModel.getValue()).loadCoursePublics(this, this.getHostActivity(), 10, 1, "10,20", "0", new CourseListCallback(this));
   }

   public View findViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A view that is not found is cached as null, so the next call looks it up again. Before the
      // root view exists, null is returned and nothing is cached.
      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_course_publics_plan;
   }

   @Override
   public void initData() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

}
