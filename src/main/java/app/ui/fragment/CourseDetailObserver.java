/*
 * Applies a fetched training camp to CourseDetailFragment2. It stores the bean in the course view
 * model, starts a class-teacher request when a camp period exists, and sets the fragment's title,
 * camp id, certificate flags and label. It then fills the certificate row, cover, HTML
 * description, learner count, prices, catalog, lecturer list and student avatars, and sets the
 * view model's bought and notBought flags. All of this runs in onSuccess; a null bean or a failure
 * leaves the screen unchanged.
 */
package app.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.CourseViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.melbelix.baselib.bean.res.TrainingCampPeriodVOBean;
import com.melbelix.baselib.bean.res.TrainingCampsBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.Collection;
import java.util.List;

import app.res.ViewIds;
import app.course.adapter.CourseCatalogAdapter;
import app.course.adapter.LecturerAdapter;
import app.base.core.ext.LoadingKt;
import app.image.glide.GlideUtils;
import app.util.CommonUtilsKt;
import app.viewmodel.coroutine.ClassTeacherCall;
import app.viewmodel.coroutine.CourseTeacherHandler;
import app.ext.ExtensionsKt;
import kotlin.text.StringsKt;

public final class CourseDetailObserver implements SimpleObserver {
    public final CourseDetailFragment2 fragment;

    /**
     * Both onChanged overloads hand the message to SimpleObserver's default implementation.
     */
    @Override
    public void onChanged(Object data) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) data);
    }

    @Override
    public void onChanged(Message msg) {
        SimpleObserver.DefaultImpls.onChanged(this, msg);
    }

    /**
     * Failures are ignored, so after an error the screen keeps whatever it showed before.
     */
    @Override
    public void onFail(int code, String msg) {
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onSuccess(Object data) {
        TrainingCampsBean it = (TrainingCampsBean) data;

        // A null payload skips every update below.
        if (it != null) {
            this.fragment.getCourseViewModel().trainingCampData.setValue(it);
            if (CommonUtilsKt.isNotNull(it.getTrainingCampPeriodVO())) {
                CourseViewModel model = this.fragment.getCourseViewModel();
                LifecycleOwner owner = this.fragment.getFragment().getViewLifecycleOwner();
                AppCompatActivity context = this.fragment.getHostActivity();
                String id = it.getTrainingCampPeriodVO().getUserId();
                ClassTeacherListener handler = new ClassTeacherListener(this);

                // Loading is shown on the view model's loading state before the call is launched;
                // ClassTeacherListener built above receives the teacher result.
                LoadingKt.showLoading(model.loading, context);
                model.launch(new ClassTeacherCall(model, id), new CourseTeacherHandler(model, owner, handler));

            }

            // Without a period, the camp id becomes an empty string, while hasCertificate and
            // label keep their earlier values.
            this.fragment.title = it.getTrainingName();
            if (CommonUtilsKt.isNull(it.getTrainingCampPeriodVO())) {
                this.fragment.trainingCampId = "";
            } else {
                this.fragment.hasCertificate = CommonUtilsKt.isNotNull(it.getTrainingCampPeriodVO().getCertificateVO());
                this.fragment.trainingCampId = it.getTrainingCampPeriodVO().getId();

                CourseDetailFragment2 host = this.fragment;

                // hasCertificate is true only when the period has a certificate, so
                // getCertificateVO is non-null inside this branch.
                if (host.hasCertificate) {
                    int userCertificateImgOssId = it.getTrainingCampPeriodVO().getCertificateVO()
                            .getUserCertificateImgOssId();

                    // The certificate image oss id goes through the fragment's delegated property
                    // at index 0 of DELEGATED_PROPERTIES.
                    host.userCertificateImgOssIdDelegate.setValue(host, CourseDetailFragment2.DELEGATED_PROPERTIES[0], Integer.valueOf(userCertificateImgOssId));
                }

                this.fragment.label = it.getTrainingName() + "训练营毕业证书";
            }

            // Row states: unfinished chapters show the lock icon and disable the make-certificate
            // button. All chapters finished with a finished certificate shows the success icon and
            // sets state 1. All chapters finished with an unfinished certificate hides the icon
            // and sets state 0. Both finished cases enable the button.
            CourseDetailFragment2 host = this.fragment;
            if (host.hasCertificate) {
                TextView certificateName = (TextView) host.findCachedView(ViewIds.tv_certificateName);
                certificateName.setText(it.getTrainingName() + "训练营毕业证书");

                TrainingCampPeriodVOBean trainingCampPeriodVO = it.getTrainingCampPeriodVO();
                // Guards against a null period before isFunishAllChapter is read; with no period
                // the row is left as it was.
                if (CommonUtilsKt.isNotNull(trainingCampPeriodVO != null
                        ? Boolean.valueOf(trainingCampPeriodVO.isFunishAllChapter()) : null)) {
                    if (!it.getTrainingCampPeriodVO().isFunishAllChapter()) {
                        ImageView imageView = (ImageView) this.fragment.findCachedView(ViewIds.iv_certificateType);
                        imageView.setVisibility(View.VISIBLE);

                        ImageView imageView2 = ((ImageView) this.fragment.findCachedView(ViewIds.iv_certificateType));
                        imageView2.setImageResource(R.drawable.icon_lock);

                        ViewGroup constraintLayout = (ConstraintLayout) this.fragment.findCachedView(ViewIds.btn_makeCertificate);

                        constraintLayout.setEnabled(false);
                    } else {
                        CourseDetailFragment2 stateHost;
                        if (it.getTrainingCampPeriodVO().getCertificateVO().isFinish()) {
                            //显示已完成
                            ImageView imgView = (ImageView) this.fragment.findCachedView(ViewIds.iv_certificateType);

                            imgView.setVisibility(View.VISIBLE);

                            ImageView img2 = ((ImageView) this.fragment.findCachedView(ViewIds.iv_certificateType));

                            img2.setImageResource(R.drawable.icon_buy_success);

                            stateHost = this.fragment;
                            stateHost.certificateState = 1;
                        } else {
                            ImageView typeView = (ImageView) this.fragment.findCachedView(ViewIds.iv_certificateType);

                            typeView.setVisibility(View.GONE);

                            stateHost = this.fragment;
                            stateHost.certificateState = 0;
                        }

                        // stateHost is the fragment in both branches above, so this enables the
                        // fragment's own button.
                        ViewGroup makeCertificate = (ConstraintLayout) stateHost.findCachedView(ViewIds.btn_makeCertificate);

                        makeCertificate.setEnabled(true);
                    }
                }
            }

            // The image oss id is turned into a URL, kept on the fragment and read back through
            // coverUrlOf for loading.
            this.fragment.coverUrl = ExtensionsKt.ossIdToUrl(String.valueOf(it.getImageOssId()));
            GlideUtils.loadWithoutOptions(this.fragment.getHostActivity(), CourseDetailFragment2.coverUrlOf(this.fragment), (ImageView) this.fragment.findCachedView(ViewIds.iv_courseListHead));

            StringBuilder builder = new StringBuilder();
            // The description is inserted raw into the body, so its markup renders as HTML; a null
            // description becomes the literal text "null".
            String trainingDesc = it.getTrainingDesc();
            // Wraps the description in a page that scales images to the screen width
            StringBuilder page = builder.append("<html>"
                    + "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>"
                    + "<body>" + trainingDesc + "</body></html>");
            BridgeWebView classIns = (BridgeWebView) this.fragment.findCachedView(ViewIds.tv_classIns);
            // A null base URL with "text/html" and "utf-8" loads the built page directly from the
            // string.
            classIns.loadDataWithBaseURL(null, page.toString(), "text/html", "utf-8", null);

            TextView studyNum = (TextView) this.fragment.findCachedView(ViewIds.tv_studyNum);
            studyNum.setText(String.valueOf(it.getVirtualStaffCount()) + "人已加入学习");

            TextView price = (TextView) this.fragment.findCachedView(ViewIds.tv_price);
            price.setText(it.getPrice().setScale(2).toString());
            TextView price2 = (TextView) this.fragment.findCachedView(ViewIds.tv_price2);
            price2.setText(it.getUnderlinedPrice().setScale(2).toString());
            this.fragment.buyFlag = it.isBuy();
            this.fragment.new CourseStatusUpdater().update();

            Collection catalogVOList = it.getCatalogVOList();
            // A null or empty catalog keeps any adapter already set; otherwise the new adapter
            // receives isBuy along with the catalog list.
            if (catalogVOList != null && !catalogVOList.isEmpty()) {
                this.fragment.courseAdapter = new CourseCatalogAdapter(R.layout.item_course_content, it.isBuy(), it.getCatalogVOList(),
                        new ClassItemListener(this));
                RecyclerView courseCatalog = (RecyclerView) this.fragment.findCachedView(ViewIds.rv_courseCatalog);
                courseCatalog.setAdapter(CourseDetailFragment2.courseAdapterOf(this.fragment));
            }

            // bought and notBought are always set to opposite values.
            if (it.isBuy()) {
                this.fragment.getCourseViewModel().notBought.setValue(false);
                this.fragment.getCourseViewModel().bought.setValue(true);

                // The calendar icon is hidden when there is no period or its mode type is 10, and
                // shown otherwise.
                if (it.getTrainingCampPeriodVO() == null || it.getTrainingCampPeriodVO().getModeSettinType() == 10) {
                    ImageView calendar = (ImageView) this.fragment.findCachedView(ViewIds.iv_courseCalendar);

                    calendar.setVisibility(View.GONE);
                } else {
                    ImageView calendar = (ImageView) this.fragment.findCachedView(ViewIds.iv_courseCalendar);

                    calendar.setVisibility(View.VISIBLE);
                }
            } else {
                this.fragment.getCourseViewModel().notBought.setValue(true);
                this.fragment.getCourseViewModel().bought.setValue(false);
            }

            LecturerAdapter lecturerAdapter = new LecturerAdapter(R.layout.item_course_teacher, it.getLecturerList());

            // The listener receives the whole bean together with this observer.
            lecturerAdapter.setOnItemChildClickListener(new TeacherItemListener(it, this));

            RecyclerView teacherIns = (RecyclerView) this.fragment.findCachedView(ViewIds.rv_teacherIns);

            teacherIns.setAdapter(lecturerAdapter);

            try {
                // Up to three avatars load from the comma-separated ids, in order. Example: "a,b"
                // loads two avatars, then get(2) throws; the catch prints the stack trace and the
                // first two stay loaded.
                List ossIds = StringsKt.split(it.getOssIds(), new String[]{","}, false, 0);

                GlideUtils.loadWithPlaceholder(this.fragment.getHostActivity(), ExtensionsKt.ossIdToUrl((String) ossIds.get(0)), (ImageView) this.fragment.findCachedView(ViewIds.iv_student1));

                GlideUtils.loadWithPlaceholder(this.fragment.getHostActivity(), ExtensionsKt.ossIdToUrl((String) ossIds.get(1)), (ImageView) this.fragment.findCachedView(ViewIds.iv_student2));

                GlideUtils.loadWithPlaceholder(this.fragment.getHostActivity(), ExtensionsKt.ossIdToUrl((String) ossIds.get(2)), (ImageView) this.fragment.findCachedView(ViewIds.iv_student3));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CourseDetailObserver(CourseDetailFragment2 fragment) {
        this.fragment = fragment;
    }
}
