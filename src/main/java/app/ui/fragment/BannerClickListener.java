/*
 * Sends a tap on a home banner to a new screen started from the home fragment, chosen by the
 * banner's jump type: a web page for its URL, a course detail, a teacher detail or the course
 * intro. Entities that are not banner beans, and unknown jump types, do nothing.
 */
package app.ui.fragment;

import android.os.Bundle;

import com.ca.cleaneating.fragment.HomeFragment;
import com.ca.cleaneating.weight.BannerView;
import com.melbelix.baselib.bean.res.AppIndexBannerVOListBean;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements BannerView.BannerClickListener {
    public final HomeFragment owner;

    @Override
    public void onItemClick(Object entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        if (entity instanceof AppIndexBannerVOListBean) {
            AppIndexBannerVOListBean appIndexBannerVOListBean = (AppIndexBannerVOListBean) entity;
            // The jump type is a string. For example "1" opens the course detail with the banner's
            // data id and buy flag, while "3" or any other unlisted value hits the default and
            // opens nothing.
            switch (appIndexBannerVOListBean.getJumpType()) {
                case "0":
                    this.owner.start(WebViewFragment.newInstance("", appIndexBannerVOListBean.getJumpUrl()));
                    return;
                case "1":
                    this.owner.start(CourseDetailFragment2.FACTORY.newInstance(appIndexBannerVOListBean.getDataId(), appIndexBannerVOListBean.getBuyFlag()));
                    return;
                case "2":
                    this.owner.start(TeacherDetailFragment.newInstance(appIndexBannerVOListBean.getDataId()));
                    return;
                // The course intro gets an empty argument bundle, so no data id from the banner
                // reaches it.
                case "4": {
                    Bundle bundle = new Bundle();
                    CourseIntroFragment courseIntroFragment = new CourseIntroFragment();
                    courseIntroFragment.setArguments(bundle);
                    this.owner.start(courseIntroFragment);
                    return;
                }
                default:
                    return;
            }
        }
    }

    public BannerClickListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }
}
