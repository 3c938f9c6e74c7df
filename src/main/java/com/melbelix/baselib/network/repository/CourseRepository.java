/*
 * Gathers the course-side calls: training camps, class teacher, public course search, courseware,
 * media, unlock lists, test papers, video auth, two payment routes, chapters, period catalog,
 * calendar, choice and saving, and order lookup. Every method hands its arguments and the caller's
 * Continuation to ApiService.INSTANCE unchanged and returns whatever that call returns, so no
 * result is cached or altered here. The class holds no fields, so its methods can run in any
 * order; any ordering between steps such as choosing a period, paying and opening the order is up
 * to the callers.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.MediaBean;
import com.melbelix.baselib.bean.SavePeriodReq;
import com.melbelix.baselib.bean.SaveTestPagerReq;
import com.melbelix.baselib.bean.WxPayReq;
import com.melbelix.baselib.bean.res.ChaptersGetBean;
import com.melbelix.baselib.bean.res.ChoosePeriodBean;
import com.melbelix.baselib.bean.res.ClassTeacherBean;
import com.melbelix.baselib.bean.res.CoursePublicsListBean;
import com.melbelix.baselib.bean.res.CourseWareBean;
import com.melbelix.baselib.bean.res.PeriodCalendarBean;
import com.melbelix.baselib.bean.res.PeriodUnlockCatalogBean;
import com.melbelix.baselib.bean.res.TestPaperBean;
import com.melbelix.baselib.bean.res.ToOrderBean;
import com.melbelix.baselib.bean.res.TrainingCampsBean;
import com.melbelix.baselib.bean.res.UnlockListBean;
import com.melbelix.baselib.bean.res.WxpayRes;
import com.melbelix.baselib.network.ApiService;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CourseRepository extends BaseRepository {


    public final Object trainingCamps(
            String userId,
            Continuation<? super BaseResponse<TrainingCampsBean>> continuation) {
        return ApiService.INSTANCE.trainingCamps(userId, continuation);
    }

    public final Object getClassTeacher(
            String classId,
            Continuation<? super BaseResponse<ClassTeacherBean>> continuation) {
        return ApiService.INSTANCE.getClassTeacher(classId, continuation);
    }

    /**
     * Paging values and the keyword and syllabusId filters go through untouched; this method
     * neither counts pages from a fixed base nor sets a default pageSize.
     */
    public final Object coursePublics(
            int page,
            int pageSize,
            String keyword,
            String syllabusId,
            Continuation<? super BaseResponse<CoursePublicsListBean>> continuation) {
        return ApiService.INSTANCE.coursePublics(page, pageSize, keyword, syllabusId, continuation);
    }

    public final Object courseWare(
            String courseId,
            Continuation<? super BaseResponse<CourseWareBean>> continuation) {
        return ApiService.INSTANCE.courseWare(courseId, continuation);
    }

    /**
     * getMediaBean looks media up by mediaId, while videoGet further down returns the same
     * MediaBean type looked up by courseId.
     */
    public final Object getMediaBean(
            String mediaId,
            Continuation<? super BaseResponse<MediaBean>> continuation) {
        return ApiService.INSTANCE.getMediaBean(mediaId, continuation);
    }

    /**
     * Same call as MediaRepository.getUnlockList, giving a list of unlock entries for a course.
     */
    public final Object getUnlockList(
            String courseId,
            Continuation<? super BaseResponse<List<UnlockListBean>>> continuation) {
        return ApiService.INSTANCE.getUnlockList(courseId, continuation);
    }

    public final Object testPaper(
            String testId,
            Continuation<? super BaseResponse<TestPaperBean>> continuation) {
        return ApiService.INSTANCE.testPaper(testId, continuation);
    }

    /**
     * The whole list of answers is sent in one call as given; an empty list is forwarded too,
     * since there is no check on its size.
     */
    public final Object saveTestPager(
            List<SaveTestPagerReq> list,
            Continuation<? super BaseResponse<Boolean>> continuation) {
        return ApiService.INSTANCE.saveTestPager(list, continuation);
    }

    public final Object getVODAuth(
            String systemId,
            Continuation<? super BaseResponse<String>> continuation) {
        return ApiService.INSTANCE.getVODAuth(systemId, continuation);
    }

    /**
     * wxPay and ailAppPay take the same WxPayReq but differ in result type: this one yields a
     * WxpayRes object, the other a plain String.
     */
    public final Object wxPay(
            WxPayReq request,
            Continuation<? super BaseResponse<WxpayRes>> continuation) {
        return ApiService.INSTANCE.wxPay(request, continuation);
    }

    public final Object getChapterObj(
            String id,
            Continuation<? super BaseResponse<ChaptersGetBean>> continuation) {
        return ApiService.INSTANCE.getChapterObj(id, continuation);
    }

    public final Object videoGet(
            String courseId,
            Continuation<? super BaseResponse<MediaBean>> continuation) {
        return ApiService.INSTANCE.videoGet(courseId, continuation);
    }


    /**
     * The String result is returned as the service gives it, without parsing.
     */
    public final Object ailAppPay(
            WxPayReq request,
            Continuation<? super BaseResponse<String>> continuation) {
        return ApiService.INSTANCE.ailAppPay(request, continuation);
    }


    /**
     * periodId comes before userId here, so callers must keep that order; both are passed without
     * checks.
     */
    public final Object getPeriodUnlockCatalog(
            String periodId,
            String userId,
            Continuation<? super BaseResponse<List<PeriodUnlockCatalogBean>>> continuation) {
        return ApiService.INSTANCE.getPeriodUnlockCatalog(periodId, userId, continuation);
    }

    public final Object choosePeriod(
            String periodId,
            Continuation<? super BaseResponse<ChoosePeriodBean>> continuation) {
        return ApiService.INSTANCE.choosePeriod(periodId, continuation);
    }


    public final Object getPeriodCalendar(
            String periodId,
            Continuation<? super BaseResponse<PeriodCalendarBean>> continuation) {
        return ApiService.INSTANCE.getPeriodCalendar(periodId, continuation);
    }


    /**
     * Looks an order up by orderId; the returned ToOrderBean is not checked or changed here.
     */
    public final Object toOrder(
            String orderId,
            Continuation<? super BaseResponse<ToOrderBean>> continuation) {
        return ApiService.INSTANCE.toOrder(orderId, continuation);
    }

    /**
     * The SavePeriodReq object is sent whole; building and validating it is left to the caller.
     */
    public final Object savePeriod(
            SavePeriodReq request,
            Continuation<? super BaseResponse<String>> continuation) {
        return ApiService.INSTANCE.savePeriod(request,continuation);
    }

}
