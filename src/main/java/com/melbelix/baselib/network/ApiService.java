/*
 * Exposes the app's backend calls as plain Java methods, each of which forwards to a method of a
 * Retrofit-generated Interfaces proxy. That proxy comes from the lazy mInterfaces, which
 * InterfacesProvider.instance builds from RetrofitClient on first use. A second proxy,
 * mInterJsonfaces, is built the same way from RetrofitJsonClient and is reached through
 * getMInterJsonfaces. Most methods take a Kotlin Continuation, so they are the Java side of
 * suspend calls and must be driven from coroutine code; uploadPicSync is the request method
 * without one. Callers go through INSTANCE, and the two lazies are the only shared state.
 */
package com.melbelix.baselib.network;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.FeebackReq;
import com.melbelix.baselib.bean.MediaBean;
import com.melbelix.baselib.bean.RegisterAccountRequestBean;
import com.melbelix.baselib.bean.SavePeriodReq;
import com.melbelix.baselib.bean.SaveTestPagerReq;
import com.melbelix.baselib.bean.TokenBean;
import com.melbelix.baselib.bean.WxPayReq;
import com.melbelix.baselib.bean.res.CeContentsList;
import com.melbelix.baselib.bean.res.ChaptersGetBean;
import com.melbelix.baselib.bean.res.ChoosePeriodBean;
import com.melbelix.baselib.bean.res.ClassTeacherBean;
import com.melbelix.baselib.bean.res.ConfigBean;
import com.melbelix.baselib.bean.res.CoursePublicsListBean;
import com.melbelix.baselib.bean.res.CourseWareBean;
import com.melbelix.baselib.bean.res.DataBean;
import com.melbelix.baselib.bean.res.HomePageBean;
import com.melbelix.baselib.bean.res.IssueCertificateBean;
import com.melbelix.baselib.bean.res.LoadingBean;
import com.melbelix.baselib.bean.res.MemberCertificatesBean;
import com.melbelix.baselib.bean.res.MemberCertificatesDetailBean;
import com.melbelix.baselib.bean.res.MemberLecturersListBean;
import com.melbelix.baselib.bean.res.MemberLecturesListDetailBean;
import com.melbelix.baselib.bean.res.MemberStudentsListBean;
import com.melbelix.baselib.bean.res.MessageBean;
import com.melbelix.baselib.bean.res.OrderDetailBean;
import com.melbelix.baselib.bean.res.OrderListBean;
import com.melbelix.baselib.bean.res.PeriodCalendarBean;
import com.melbelix.baselib.bean.res.PeriodUnlockCatalogBean;
import com.melbelix.baselib.bean.res.TInitPeriodItemBean;
import com.melbelix.baselib.bean.res.TestPaperBean;
import com.melbelix.baselib.bean.res.ToOrderBean;
import com.melbelix.baselib.bean.res.TrainingCampInfoBean;
import com.melbelix.baselib.bean.res.TrainingCampsBean;
import com.melbelix.baselib.bean.res.UnlockListBean;
import com.melbelix.baselib.bean.res.UserInfo;
import com.melbelix.baselib.bean.res.WxpayRes;
import com.melbelix.baselib.network.repository.MemberLearnListBean;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;


import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public final class ApiService {
    /**
     * Nothing is built until the first getValue, which runs InterfacesProvider.instance (index 1)
     * and so creates the proxy from RetrofitClient. Kotlin's lazy(initializer) is synchronized, so
     * concurrent first calls still end up sharing one proxy.
     */
    public static final Lazy mInterfaces = LazyKt.lazy(InterfacesProvider.instance);
    /**
     * Built the same way, but through InterfacesProvider.jsonInstance (index 0), so the proxy is
     * created from RetrofitJsonClient instead.
     */
    public static final Lazy mInterJsonfaces = LazyKt.lazy(InterfacesProvider.jsonInstance);


    /**
     * The class keeps no per-instance fields, so every call through this instance ends up on the
     * same static lazies.
     */
    public static final ApiService INSTANCE = new ApiService();

    /**
     * Like the other Continuation-taking methods here, this is the Java form of a Kotlin suspend
     * call. The returned Object is either the finished result or the coroutine-suspended marker,
     * and in the latter case the continuation later receives the BaseResponse or the failure.
     */
    public final Object getUnreadFlag(String id, Continuation<? super BaseResponse<Boolean>> cVar) {
        return getMInterfaces().getUnreadFlag(id, cVar);
    }

    /**
     * 登录
     */
    public final Object loginByOpenid(String openid, String unionid, String headerimage, String nickname,String applicationid, Continuation<? super BaseResponse<UserInfo>> cVar) {
        // The reply is parsed into BaseResponse<UserInfo>, whereas loginByOpenidNew takes the same
        // five strings but hands back the raw ResponseBody.
        return getMInterfaces().loginByOpenid(openid,unionid,headerimage,nickname,applicationid, cVar);
    }

    public final Object loginByOpenidNew(String openid, String unionid, String headerimage, String nickname,String applicationid, Continuation<? super ResponseBody> cVar) {
        // Yields the undecoded ResponseBody, so the caller has to read and parse the bytes itself
        // and close the body afterwards, as OkHttp requires.
        return getMInterfaces().loginByOpenidNew(openid,unionid,headerimage,nickname,applicationid, cVar);
    }

    public final Object loginByPhone(String phone, String verifyCode, String applicationid, Continuation<? super BaseResponse<UserInfo>> cVar) {
        // This one is decoded into BaseResponse<UserInfo>; loginByPhoneNew, with the same three
        // strings, yields the raw ResponseBody instead.
        return getMInterfaces().loginByPhone(phone,verifyCode,applicationid, cVar);
    }

    public final Object loginByPhoneNew(String phone, String verifyCode, String applicationid, Continuation<? super ResponseBody> cVar) {
        return getMInterfaces().loginByPhoneNew(phone,verifyCode,applicationid, cVar);
    }

    public final Object loginByWx(String openid, String unionid, String userId, Continuation<? super BaseResponse<UserInfo>> cVar) {
        // Sends a userId alongside openid and unionid, while loginByOpenid sends profile fields
        // and an applicationid in its place.
        return getMInterfaces().loginByWx(openid,unionid,userId, cVar);
    }

    public final Object loading(Continuation<? super BaseResponse<List<LoadingBean>>> cVar) {
        return getMInterfaces().loading(cVar);
    }

    public final Object feedback(FeebackReq feebackReq, Continuation<? super BaseResponse<Boolean>> cVar) {
        return getMInterfaces().feedback(feebackReq, cVar);
    }

    public final Object sendCode(String mobile,String type, Continuation<? super BaseResponse<String>> cVar) {
        // Both sendCode and checkCode take a type string next to the mobile number. Each forwards
        // it unchanged, so its values are not checked on this side.
        return getMInterfaces().sendCode(mobile,type, cVar);
    }

    public final Object checkCode(String mobile,String code,String type, Continuation<? super BaseResponse<String>> cVar) {
        return getMInterfaces().checkCode(mobile,code,type, cVar);
    }

    public final Object logout(String userid, Continuation<? super BaseResponse<Boolean>> cVar) {
        return getMInterfaces().logout(userid, cVar);
    }

    public final Object choosePeriod(String userId, Continuation<? super BaseResponse<ChoosePeriodBean>> cVar) {
        return getMInterfaces().choosePeriod(userId, cVar);
    }

    public final Object getInitPeriod(Continuation<? super BaseResponse<List<TInitPeriodItemBean>>> cVar) {
        return getMInterfaces().getInitPeriod(cVar);
    }

    public final Object refreshToken(String token,String refreshToken, Continuation<? super BaseResponse<TokenBean>> cVar) {
        // Sends the current token together with the refresh token and yields a TokenBean. Nothing
        // in this class stores the result, so the caller must keep the new token.
        return getMInterfaces().refreshToken(token,refreshToken, cVar);
    }

    public final Object registerAccount(String mobile,RegisterAccountRequestBean params, Continuation<? super BaseResponse<AccountBean>> cVar) {
        // The mobile number travels as its own argument, separate from the
        // RegisterAccountRequestBean.
        return getMInterfaces().registerAccount(mobile,params, cVar);
    }

    public final Object issueCertificate(String certificateid,String enterpriseid, Continuation<? super BaseResponse<IssueCertificateBean>> cVar) {
        return getMInterfaces().issueCertificate(certificateid,enterpriseid, cVar);
    }

    public final Object config(String key, Continuation<? super BaseResponse<ConfigBean>> cVar) {
        return getMInterfaces().config(key, cVar);
    }

    public final Object coursePublics(int pi, int ps, String student_id, String open_id, Continuation<? super BaseResponse<CoursePublicsListBean>> cVar) {
        // The two ints come first, in pi, ps order, followed by student_id and open_id. Both pairs
        // share a type, so a swapped argument still compiles; keep the order in step with the
        // Interfaces declaration.
        return getMInterfaces().coursePublics(pi,ps,student_id,open_id, cVar);
    }

    public final Object courseWare(String courseid, Continuation<? super BaseResponse<CourseWareBean>> cVar) {
        return getMInterfaces().courseWare(courseid, cVar);
    }

    public final Object videoGet(String videoId, Continuation<? super BaseResponse<MediaBean>> cVar) {
        return getMInterfaces().videoGet(videoId, cVar);
    }

    public final Object testPaper(String paper_id, Continuation<? super BaseResponse<TestPaperBean>> cVar) {
        return getMInterfaces().testPaper(paper_id, cVar);
    }

    public final Object getChapterObj(String chapterId, Continuation<? super BaseResponse<ChaptersGetBean>> cVar) {
        return getMInterfaces().getChapterObj(chapterId,cVar);
    }

    public final Object uploadPic( Map<String,Integer> map, MultipartBody.Part part, Continuation<? super BaseResponse<DataBean>> cVar) {
        // Takes a String-to-Integer map plus one multipart part. This is the suspend counterpart
        // of uploadPicSync.
        return getMInterfaces().uploadPic(map,part, cVar);
    }

    public final BaseResponse<DataBean> uploadPicSync(Map<String, Integer> map, MultipartBody.Part part) {
        // Both guards run before the interface is touched, so a null map or part ends in a
        // NullPointerException instead of a request.
        if (map == null) {
            throw new NullPointerException("map");
        }
        if (part == null) {
            throw new NullPointerException("body");
        }
        // The BaseResponse comes back directly rather than through a continuation, so however long
        // the interface call takes is spent on the calling thread.
        return getMInterfaces().uploadPicSync(map,part);
    }

    public final Object toOrder(String skuId, Continuation<? super BaseResponse<ToOrderBean>> cVar) {
        return getMInterfaces().toOrder(skuId,cVar);
    }

    public final Object ceContentList(int type, int pageNum, int pageSize, Continuation<? super BaseResponse<CeContentsList>> cVar) {
        return getMInterfaces().ceContentList(type,pageNum,pageSize,cVar);
    }

    public final Object ceContentListAll(int type, int pageNum, int pageSize, Continuation<? super BaseResponse<CeContentsList>> cVar) {
        return getMInterfaces().ceContentListAll(type,pageNum,cVar);
    }

    public final Object wxPay(WxPayReq req, Continuation<? super BaseResponse<WxpayRes>> cVar) {
        // Forwards to the interface method named wxAppPay. It takes the same WxPayReq as
        // ailAppPay, but only this call gets a structured WxpayRes back; ailAppPay yields a plain
        // String.
        return getMInterfaces().wxAppPay(req,cVar);
    }

    public final Object ailAppPay(WxPayReq req, Continuation<? super BaseResponse<String>> cVar) {
        return getMInterfaces().ailAppPay(req,cVar);
    }

    public final Object getVODAuth(String videoId, Continuation<? super BaseResponse<String>> cVar) {
        // Keyed by videoId like videoGet, but it yields a String rather than a MediaBean.
        return getMInterfaces().getVODAuth(videoId,cVar);
    }

    public final Object updatePeriod(String userId,String periodId, String photo, String favoriteData, String related, Continuation<? super BaseResponse<String>> cVar) {
        // The five strings are forwarded by position. photo, favoriteData and related arrive as
        // plain strings, so the caller must encode any structure in them beforehand.
        return getMInterfaces().updatePeriod(userId,periodId,photo,favoriteData,related,cVar);
    }

    public final Object getPeriodUnlockCatalog(String userId, String periodId, Continuation<? super BaseResponse<List<PeriodUnlockCatalogBean>>> cVar) {
        return getMInterfaces().getPeriodUnlockCatalog(userId,periodId,cVar);
    }

    public final Object savePeriod(SavePeriodReq req, Continuation<? super BaseResponse<String>> cVar) {
        // Unlike updatePeriod's loose strings, this call sends a whole SavePeriodReq object.
        return getMInterfaces().savePeriod(req,cVar);
    }

    public final Object getMediaBean(String userId, Continuation<? super BaseResponse<MediaBean>> cVar) {
        // Yields the same MediaBean type as videoGet, but it is looked up by userId rather than by
        // videoId.
        return getMInterfaces().getMediaBean(userId,cVar);
    }

    public final Object home(String id, Continuation<? super BaseResponse<HomePageBean>> cVar) {
        return getMInterfaces().home(id, cVar);
    }

    public final Object saveTestPager(List<SaveTestPagerReq> req, Continuation<? super BaseResponse<Boolean>> cVar) {
        // The whole list goes out in one call and comes back as a single Boolean for all the
        // entries, not one result per entry.
        return getMInterfaces().saveTestPager(req, cVar);
    }

    public final Object memberList(int pageNum,int pageSize,boolean queryHeader,String personId, Continuation<? super BaseResponse<MessageBean>> cVar) {
        return getMInterfaces().memberList(pageNum,pageSize,personId,cVar);
    }

    public final Object getUnlockList(String userId, Continuation<? super BaseResponse<List<UnlockListBean>>> cVar) {
        return getMInterfaces().getUnlockList(userId,cVar);
    }

    public final Object getPeriodCalendar(String periodId, Continuation<? super BaseResponse<PeriodCalendarBean>> cVar) {
        return getMInterfaces().getPeriodCalendar(periodId,cVar);
    }

    public final Object orderDetail(String orderId, Continuation<? super BaseResponse<OrderDetailBean>> cVar) {
        return getMInterfaces().orderDetail(orderId,cVar);
    }

    public final Object ordersList(Continuation<? super BaseResponse<List<OrderListBean>>> cVar) {
        // There are no paging arguments, so the full order list arrives in one BaseResponse.
        return getMInterfaces().ordersList(cVar);
    }

    public final Object memberCertificatesDetail(String certificatedifyid, Continuation<? super BaseResponse<MemberCertificatesDetailBean>> cVar) {
        return getMInterfaces().memberCertificatesDetail(certificatedifyid,cVar);
    }

    public final Object memberCertificates(Continuation<? super BaseResponse<List<MemberCertificatesBean>>> cVar) {
        // Returns the whole certificate list at once. Single items are fetched through
        // memberCertificatesDetail with a certificatedifyid.
        return getMInterfaces().memberCertificates(cVar);
    }

    public final Object trainingCamps( String enterpriseId,Continuation<? super BaseResponse<TrainingCampsBean>> cVar) {
        return getMInterfaces().trainingCamps(enterpriseId,cVar);
    }

    public final Object memberLearnList(Continuation<? super BaseResponse<MemberLearnListBean>> cVar) {
        return getMInterfaces().memberLearnList(cVar);
    }
    public final Object getLecturersList(int pageSize, int pageNo,Continuation<? super BaseResponse<MemberLecturersListBean>> cVar) {
        // Note the order: pageSize comes before pageNo, the reverse of ceContentList's pageNum,
        // pageSize. A swapped pair still compiles and simply asks for the wrong page.
        return getMInterfaces().getLecturersList(pageSize,pageNo,cVar);
    }
    public final Object getLecturesListDetail(String personId,Continuation<? super BaseResponse<MemberLecturesListDetailBean>> cVar) {
        return getMInterfaces().getLecturesListDetail(personId,cVar);
    }
    public final Object getMemberStudentsList(int pageSize, int pageNo,Continuation<? super BaseResponse<MemberStudentsListBean>> cVar) {
        // Uses the same pageSize-then-pageNo order as getLecturersList.
        return getMInterfaces().getMemberStudentsList(pageSize,pageNo,cVar);
    }

    public final Object getClassTeacher(String classId,Continuation<? super BaseResponse<ClassTeacherBean>> cVar) {
        return getMInterfaces().getClassTeacher(classId,cVar);
    }

    public final Object getTrainingCampInfo(String trainingId,Continuation<? super BaseResponse<TrainingCampInfoBean>> cVar) {
        return getMInterfaces().getTrainingCampInfo(trainingId,cVar);
    }

    public final Object updateInfo(String id, String name, JsonObject info, Continuation<? super BaseResponse<AccountBean>> cVar) {
        // info travels as a Gson JsonObject, so its fields are not validated here before the call.
        return getMInterfaces().updateInfo(id, name, info, cVar);
    }

    public final Object memberUpdate(String userid,String newname,int sex,String birthday,String area,String photo, Continuation<? super BaseResponse<Boolean>> cVar) {
        // sex is the only int; birthday, area and photo are forwarded as strings, with no format
        // check in this class.
        return getMInterfaces().memberUpdate(userid,newname,sex,birthday,area,photo, cVar);
    }

    public final Interfaces getMInterfaces() {
        // Each call resolves the lazy, and every call after the first returns the same cached
        // proxy. The cast holds because InterfacesProvider's invoke returns an Interfaces.
        return (Interfaces) mInterfaces.getValue();
    }

    public final Interfaces getMInterJsonfaces() {
        // Returns the proxy backed by RetrofitJsonClient, which is created on first access just
        // like the default one.
        return (Interfaces) mInterJsonfaces.getValue();
    }

}
