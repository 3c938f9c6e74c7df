/*
 * Groups the account calls (member listing, unread flag, logout, verification codes, three login
 * routes, member and period updates, camp info and picture upload) as thin forwarders to the
 * shared ApiService.INSTANCE. Each method follows the Kotlin coroutine calling convention: the
 * caller's Continuation goes straight through as the last argument, and the Object returned is
 * whatever ApiService returns, so the result may come back at once or later through that
 * continuation. No state is kept between calls, so the methods can be called in any order. Only
 * uploadPic does any work of its own, turning its text argument into a number first.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.res.DataBean;
import com.melbelix.baselib.bean.res.MessageBean;
import com.melbelix.baselib.bean.res.TInitPeriodItemBean;
import com.melbelix.baselib.bean.res.TrainingCampInfoBean;
import com.melbelix.baselib.bean.res.UserInfo;
import com.melbelix.baselib.network.ApiService;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

public final class AccountRepository extends BaseRepository {


    /**
     * Arguments reach ApiService in the same order they arrive, with no checks or defaults, so a
     * null keyWord or a zero pageSize is sent exactly as given.
     */
    public final Object memberList(
            int page,
            int pageSize,
            boolean sort,
            String keyWord,
            Continuation<? super BaseResponse<MessageBean>> continuation) {
        return ApiService.INSTANCE.memberList(page, pageSize, sort, keyWord, continuation);
    }

    public final Object getUnreadFlag(
            String userId,
            Continuation<? super BaseResponse<Boolean>> continuation) {
        return ApiService.INSTANCE.getUnreadFlag(userId, continuation);
    }

    public final Object logout(
            String userId,
            Continuation<? super BaseResponse<Boolean>> continuation) {
        return ApiService.INSTANCE.logout(userId, continuation);
    }

    public final Object sendCode(
            String phone,
            String usage,
            Continuation<? super BaseResponse<String>> continuation) {
        return ApiService.INSTANCE.sendCode(phone, usage, continuation);
    }

    public final Object checkCode(
            String code,
            String key,
            String phone,
            Continuation<? super BaseResponse<String>> continuation) {
        return ApiService.INSTANCE.checkCode(code, key, phone, continuation);
    }

    /**
     * The three login methods all yield a UserInfo response but take different credentials: a
     * phone captcha with its key, a code with source and state, or an openid with profile fields.
     */
    public final Object loginByPhone(
            String captcha,
            String captchaKey,
            String phone,
            Continuation<? super BaseResponse<UserInfo>> continuation) {
        return ApiService.INSTANCE.loginByPhone(captcha, captchaKey, phone, continuation);
    }

    public final Object loginByWx(
            String code,
            String source,
            String state,
            Continuation<? super BaseResponse<UserInfo>> continuation) {
        return ApiService.INSTANCE.loginByWx(code, source, state, continuation);
    }

    public final Object loginByOpenid(
            String city,
            String openid,
            String avatar,
            String nickname,
            String source,
            Continuation<? super BaseResponse<UserInfo>> continuation) {
        return ApiService.INSTANCE.loginByOpenid(city, openid, avatar, nickname, source, continuation);
    }

    /**
     * type is the only numeric field; the six values are handed on in this exact order, so
     * reordering parameters here would silently swap fields in the request.
     */
    public final Object memberUpdate(
            String mobile,
            String name,
            int type,
            String remark,
            String userId,
            String wechatOpenid,
            Continuation<? super BaseResponse<Boolean>> continuation) {
        return ApiService.INSTANCE.memberUpdate(mobile, name, type, remark, userId, wechatOpenid, continuation);
    }

    public final Object getTrainingCampInfo(
            String source,
            Continuation<? super BaseResponse<TrainingCampInfoBean>> continuation) {
        return ApiService.INSTANCE.getTrainingCampInfo(source, continuation);
    }

    public final Object getInitPeriod(
            Continuation<? super BaseResponse<List<TInitPeriodItemBean>>> continuation) {
        return ApiService.INSTANCE.getInitPeriod(continuation);
    }

    /**
     * All five period fields are plain strings, including startDate, so any date formatting is
     * left to the caller.
     */
    public final Object updatePeriod(
            String startDate,
            String docId,
            String agent,
            String name,
            String systemId,
            Continuation<? super BaseResponse<String>> continuation) {
        return ApiService.INSTANCE.updatePeriod(startDate, docId, agent, name, systemId, continuation);
    }

    public final Object uploadPic(
            String classify,
            MultipartBody.Part body,
            Continuation<? super BaseResponse<DataBean>> continuation) {
        // classify is parsed with Integer.valueOf, so "2" becomes the integer 2 in a one-entry map
        // keyed "classify"; a null or non-numeric value such as "a" throws NumberFormatException
        // here, before any request is made. The map from Collections.singletonMap cannot be
        // changed afterwards.
        Map map = Collections.singletonMap("classify", Integer.valueOf(classify));
        // The multipart file part is passed along unchanged beside the one-entry map.
        return ApiService.INSTANCE.uploadPic(map, body, continuation);
    }

}
