/*
 * Confirmation screen shown after a course's start date is changed. newInstance stores the two
 * strings in static fields, and onViewReady builds a multi-colored sentence from them into
 * tv_finishContent. Both the top bar back handler and the tv_back text call the activity's
 * onBackPressed. Views are found through a per-instance id cache that initData and onDestroyView
 * clear.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import app.res.ViewIds;
import app.ext.ExtensionsKt;
import app.lib.common.util.SpanUtils;
import app.ui.base.BaseFragment;

import com.ca.cleaneating.R;
import com.melbelix.baselib.weiget.CommonTopBarView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishChangeCourseFragment extends BaseFragment {
    /**
     * Static, and not saved in arguments, so every instance shows the values from the latest
     * newInstance call.
     */
    public static String adjustedDate = "";
    /**
     * Holds newInstance's name argument, which the message places before 调整至.
     */
    public static String originalDate = "";
    public HashMap viewCache;

    /** The done page of a course change: the camp's name and the new start date go into its message. */
    public static FinishChangeCourseFragment newInstance(String date, String name) {
        adjustedDate = date;
        originalDate = name;
        return new FinishChangeCourseFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewReady(View view) {
        ((CommonTopBarView) findCachedView(ViewIds.ctb_finishChangeCourse)).setBackClickHandler(new BackPressedAction());
        ((TextView) findCachedView(ViewIds.tv_back)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                FinishChangeCourseFragment.this.requireActivity().onBackPressed();
            }
        });
        // Message order: fixed prefix, the name, the fixed connector, the new date, then the fixed
        // closing text. The color call after the date uses color_5A5A5A and every other call uses
        // color_888888.
        SpanUtils.Builder of = SpanUtils.from("已将您购买的");
        of.setForegroundColor(ExtensionsKt.getColor(R.color.color_888888));
        of.append(originalDate);
        of.setForegroundColor(ExtensionsKt.getColor(R.color.color_888888));
        of.append("调整至");
        of.setForegroundColor(ExtensionsKt.getColor(R.color.color_888888));
        of.append(adjustedDate);
        of.setForegroundColor(ExtensionsKt.getColor(R.color.color_5A5A5A));
        of.append("开营，请调整好学习时间，准备迎接训练");
        of.setForegroundColor(ExtensionsKt.getColor(R.color.color_888888));
        ((TextView) findCachedView(ViewIds.tv_finishContent)).setText(of.builder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_finish_change_course;
    }

    /**
     * Kotlin function given to the top bar as its back handler. It delegates to the activity's
     * back press and returns Unit.
     */
    private final class BackPressedAction extends Lambda implements Function0 {
        BackPressedAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            FinishChangeCourseFragment.this.requireActivity().onBackPressed();
            return Unit.INSTANCE;
        }
    }

    /**
     * Looks up the view with this id under the fragment's root and memoizes it by id. Before the
     * view exists it returns null without caching. A null from findViewById is stored, but it
     * reads as a miss, so the lookup is retried on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void initData() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
