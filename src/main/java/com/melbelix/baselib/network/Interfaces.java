/*
 * Declares the app's backend HTTP API as a Retrofit service interface. Retrofit generates the
 * implementation, and each method's annotations choose the verb and path and say how each argument
 * is sent: as a query value, a path segment, a form field, a header, a serialized body or a
 * multipart part. Most methods end with a Continuation parameter, which Retrofit treats as a
 * suspending call that delivers the converted BaseResponse to the waiting coroutine. A few methods
 * have no Continuation and declare their result type directly. Paths that start with a slash
 * resolve against the host root, while paths without one, such as "app/loading", resolve against
 * the base URL's own path.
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

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface Interfaces {

    /**
     * Same endpoint as ceContentList but without the contentType filter, so it returns every
     * content type; pageNum and pageSize select the page.
     */
    @GET("/app/ceContents/list")
    Object ceContentListAll(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<CeContentsList>> continuation);

    /**
     * The Java parameter is named pageType, but it is sent as the contentType query value.
     */
    @GET("/app/ceContents/list")
    Object ceContentList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("contentType") int pageType, Continuation<? super BaseResponse<CeContentsList>> continuation);

    /**
     * A relative path with no leading slash, so it is appended to the base URL's path rather than
     * replacing it.
     */
    @GET("app/loading")
    Object loading(Continuation<? super BaseResponse<List<LoadingBean>>> continuation);

    /**
     * FormUrlEncoded sends the Field values as an application/x-www-form-urlencoded body, and
     * Retrofit leaves out any Field whose value is null; the reply is converted into
     * BaseResponse<UserInfo>.
     */
    @FormUrlEncoded
    @POST("app/member/loginByPhone")
    Object loginByPhone(
            @Field("phone") String phone,
            @Field("channelId") String channelId,
            @Field("device") String device,
            Continuation<? super BaseResponse<UserInfo>> continuation);

    @Streaming
    @FormUrlEncoded
    @POST("app/member/loginByPhone")
    Object loginByPhoneNew(
            @Field("phone") String phone,
            @Field("channelId") String channelId,
            @Field("device") String device,
            Continuation<? super ResponseBody> continuation);

    /**
     * Logs in with a code from the WeChat side instead of a phone number, sending the same
     * channelId and device fields as the phone login.
     */
    @FormUrlEncoded
    @POST("app/member/loginByWeixin")
    Object loginByWx(
            @Field("code") String code,
            @Field("channelId") String channelId,
            @Field("device") String device,
            Continuation<? super BaseResponse<UserInfo>> continuation);

    /**
     * Sends openid, unionid and phone together in one form post and receives the member as
     * UserInfo.
     */
    @FormUrlEncoded
    @POST("/app/member/loginByOpenid")
    Object loginByOpenid(
            @Field("openid") String openid,
            @Field("unionid") String unionid,
            @Field("phone") String phone,
            @Field("channelId") String channelId,
            @Field("device") String device,
            Continuation<? super BaseResponse<UserInfo>> continuation);

    /**
     * Raw, unbuffered variant of loginByOpenid with identical form fields; no BaseResponse
     * conversion is applied.
     */
    @FormUrlEncoded
    @POST("/app/member/loginByOpenid")
    @Streaming
    Object loginByOpenidNew(
            @Field("openid") String openid,
            @Field("unionid") String unionid,
            @Field("phone") String phone,
            @Field("channelId") String channelId,
            @Field("device") String device,
            Continuation<? super ResponseBody> continuation);

    /**
     * Requests a verification code for the phone; classify is sent unchanged and should match the
     * value later passed to checkCode for that phone.
     */
    @FormUrlEncoded
    @POST("client/codes/send")
    Object sendCode(@Field("classify") String classify, @Field("phone") String phone, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Submits the code the user entered, along with the classify and phone used in sendCode; the
     * outcome comes back as a BaseResponse<String>.
     */
    @FormUrlEncoded
    @POST("client/codes/check")
    Object checkCode(@Field("classify") String classify, @Field("phone") String phone, @Field("code") String code, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Fetches configuration for the member given as the memberId query value.
     */
    @GET("app/config")
    Object config(@Query("memberId") String memberId, Continuation<? super BaseResponse<ConfigBean>> continuation);

    /**
     * Sends every profile field on each call; sex goes as an int, and any String passed as null is
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("app/member/update")
    Object memberUpdate(@Field("memberId") String memberId, @Field("nickName") String nickName, @Field("sex") int sex, @Field("birthTime") String birthTime, @Field("phone") String phone,
                        @Field("portraitOssid") String portraitOssid,Continuation<? super BaseResponse<Boolean>> continuation);

    /**
     * Form post carrying only memberId; the server's answer is a Boolean.
     */
    @FormUrlEncoded
    @POST("app/member/logout")
    Object logout(@Field("memberId") String memberId, Continuation<? super BaseResponse<Boolean>> continuation);

    /**
     * Home page data for the member named in the query.
     */
    @GET("app/index")
    Object home(@Query("memberId") String memberId, Continuation<? super BaseResponse<HomePageBean>> continuation);

    /**
     * statusList and startTimeSort are passed as plain strings, so any list or sort format is
     * built by the caller before the call.
     */
    @GET("/app/coursePublics/list")
    Object coursePublics(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("statusList") String statusList, @Query("startTimeSort") String startTimeSort, Continuation<? super BaseResponse<CoursePublicsListBean>> continuation);

    @GET("/app/trainingCamps/get/{id}")
    Object trainingCamps(@Path("id") String id, Continuation<? super BaseResponse<TrainingCampsBean>> continuation);

    @GET("/app/trainingCamps/getTrainingCampInfo/{id}")
    Object getTrainingCampInfo(@Path("id") String id, Continuation<? super BaseResponse<TrainingCampInfoBean>> continuation);

    @GET("/app/courseWare/get/{id}")
    Object courseWare(@Path("id") String id, Continuation<? super BaseResponse<CourseWareBean>> continuation);

    /**
     * Returns a list of UnlockListBean for the given id.
     */
    @GET("/app/chapters/getUnlockList/{id}")
    Object getUnlockList(@Path("id") String id, Continuation<? super BaseResponse<List<UnlockListBean>>> continuation);

    @GET("/app/chapters/get/{id}")
    Object getChapterObj(@Path("id") String id, Continuation<? super BaseResponse<ChaptersGetBean>> continuation);

    @GET("/app/trainingCamps/getClassTeacher/{id}")
    Object getClassTeacher(@Path("id") String id, Continuation<? super BaseResponse<ClassTeacherBean>> continuation);

    /**
     * Despite the name, this reads a page of the member's messages from /app/member/messages/list.
     */
    @GET("/app/member/messages/list")
    Object memberList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("memberId") String memberId, Continuation<? super BaseResponse<MessageBean>> continuation);

    /**
     * Returns only a Boolean flag for the member rather than the messages themselves.
     */
    @GET("/app/member/messages/getUnreadFlag")
    Object getUnreadFlag(@Query("memberId") String memberId, Continuation<? super BaseResponse<Boolean>> continuation);

    /**
     * Takes no parameters at all, unlike the messages list, which sends memberId.
     */
    @GET("/app/memberLearns/list")
    Object memberLearnList(Continuation<? super BaseResponse<MemberLearnListBean>> continuation);

    /**
     * One of three methods on /video/get/{id}, together with getMediaBeanNormal and videoGet; this
     * one suspends.
     */
    @GET("/video/get/{id}")
    Object getMediaBean(@Path("id") String id, Continuation<? super BaseResponse<MediaBean>> continuation);

    @GET("/app/trainingCamps/getInitPeriod")
    Object getInitPeriod( Continuation<? super BaseResponse<List<TInitPeriodItemBean>>> continuation);

    /**
     * Paging uses the same pageNum and pageSize pair as the other list endpoints.
     */
    @GET("/app/memberLecturers/list")
    Object getLecturersList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<MemberLecturersListBean>> continuation);

    @GET("/app/memberLecturers/get/{id}")
    Object getLecturesListDetail(@Path("id") String id, Continuation<? super BaseResponse<MemberLecturesListDetailBean>> continuation);

    @GET("/app/memberStudents/list")
    Object getMemberStudentsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super BaseResponse<MemberStudentsListBean>> continuation);

    /**
     * Returns the whole certificate list with no paging parameters.
     */
    @GET("/app/memberCertificates/list")
    Object memberCertificates(Continuation<? super BaseResponse<List<MemberCertificatesBean>>> continuation);

    @GET("/app/memberCertificates/get/{id}")
    Object memberCertificatesDetail(@Path("id") String id, Continuation<? super BaseResponse<MemberCertificatesDetailBean>> continuation);

    /**
     * The period is chosen by the {periodId} path segment.
     */
    @GET("/app/trainingCamps/getPeriodCalendar/{periodId}")
    Object getPeriodCalendar(@Path("periodId") String periodId, Continuation<? super BaseResponse<PeriodCalendarBean>> continuation);

    /**
     * Both values go as query strings; unlockTime is a String, so its format is whatever the
     * caller builds.
     */
    @GET("/app/trainingCamps/getPeriodUnlockCatalog")
    Object getPeriodUnlockCatalog(@Query("unlockTime") String unlockTime, @Query("periodId") String periodId, Continuation<? super BaseResponse<List<PeriodUnlockCatalogBean>>> continuation);

    /**
     * Form post naming the period and the name to print; the response describes the issued
     * certificate.
     */
    @FormUrlEncoded
    @POST("/app/memberCertificates/issue")
    Object issueCertificate(@Field("periodId") String periodId, @Field("memberName") String memberName, Continuation<? super BaseResponse<IssueCertificateBean>> continuation);

    @GET("/app/testPaper/get/{id}")
    Object testPaper(@Path("id") String id, Continuation<? super BaseResponse<TestPaperBean>> continuation);

    /**
     * The whole list is serialized by the Retrofit converter as one request body, so all answers
     * go in a single post.
     */
    @POST("/app/memberTestPaper/save")
    Object saveTestPager(@Body List<SaveTestPagerReq> requestBody, Continuation<? super BaseResponse<Boolean>> continuation);

    @POST("/app/member/feedback/create")
    Object feedback(@Body FeebackReq req, Continuation<? super BaseResponse<Boolean>> continuation);

    /**
     * Same endpoint as getMediaBean, but with no Continuation, so it is not a suspending call and
     * returns the BaseResponse type directly.
     */
    @GET("/video/get/{id}")
    BaseResponse<MediaBean> getMediaBeanNormal(@Path("id") String id);

    /**
     * A multipart upload in which each PartMap entry becomes a part named by its key, holding the
     * Integer value, and body is the file part.
     */
    @Multipart
    @POST("/ossfiles/upload")
    Object uploadPic(@PartMap Map<String, Integer> last, @Part MultipartBody.Part body, Continuation<? super BaseResponse<DataBean>> continuation);

    /**
     * Same upload as uploadPic, declared without a Continuation.
     */
    @Multipart
    @POST("/ossfiles/upload")
    BaseResponse<DataBean> uploadPicSync(@PartMap Map<String, Integer> last, @Part MultipartBody.Part body);

    /**
     * Takes the same WxPayReq as wxAppPay but yields a plain String instead of WxpayRes.
     */
    @POST("/pay/ailAppPay")
    Object ailAppPay(@Body WxPayReq req, Continuation<? super BaseResponse<String>> continuation);

    @POST("/pay/wxAppPay")
    Object wxAppPay(@Body WxPayReq req, Continuation<? super BaseResponse<WxpayRes>> continuation);

    @GET("/app/marketings/choosePeriod/{id}")
    Object choosePeriod(@Path("id") String id, Continuation<? super BaseResponse<ChoosePeriodBean>> continuation);

    /**
     * Posts the chosen period as a converted body; the result is a String.
     */
    @POST("/app/marketings/savePeriod")
    Object savePeriod(@Body SavePeriodReq req, Continuation<? super BaseResponse<String>> continuation);

    @GET("/app/orders/get/{id}")
    Object orderDetail(@Path("id") String id, Continuation<? super BaseResponse<OrderDetailBean>> continuation);

    /**
     * Looks up by id, like orderDetail, but returns a ToOrderBean.
     */
    @GET("/app/orders/toOrder/{id}")
    Object toOrder(@Path("id") String id, Continuation<? super BaseResponse<ToOrderBean>> continuation);

    /**
     * Returns the answer for a video id as a String.
     */
    @GET("/video/getVODAuth/{id}")
    Object getVODAuth(@Path("id") String id, Continuation<? super BaseResponse<String>> continuation);

    @GET("/video/get/{id}")
    Object videoGet(@Path("id") String id, Continuation<? super BaseResponse<MediaBean>> continuation);

    @GET("/app/orders/list")
    Object ordersList(Continuation<? super BaseResponse<List<OrderListBean>>> continuation);

    /**
     * lang is sent as a request header rather than as a body field; a null header is left out by
     * Retrofit.
     */
    @POST("/member/auth/registerAccount")
    Object registerAccount(@Header("lang") String lang, @Body RegisterAccountRequestBean requestBean, Continuation<? super BaseResponse<AccountBean>> continuation);

    /**
     * Both tokens go as headers, and the reply carries a TokenBean.
     */
    @POST("/member/refreshToken")
    Object refreshToken(@Header("accessToken")  String accessToken, @Header("refreshToken") String refreshToken, Continuation<? super BaseResponse<TokenBean>> continuation);

    /**
     * PUT with an untyped Gson JsonObject, so the caller decides which fields are present in the
     * update.
     */
    @PUT("/member/info")
    Object updateInfo(@Header("lang") String lang, @Header("accessToken")  String accessToken, @Body JsonObject requestBean, Continuation<? super BaseResponse<AccountBean>> continuation);

    /**
     * A GET whose query values carry the member, the source and target periods, a source and a
     * reason, and whose reply is a String.
     */
    @GET("/app/trainingCamps/updatePeriod")
    Object updatePeriod(@Query("memberId") String memberId, @Query("sourcePeriodId") String sourcePeriodId, @Query("targetPeriodId") String targetPeriodId, @Query("source") String source, @Query("reason") String reason, Continuation<? super BaseResponse<String>> continuation);

}
