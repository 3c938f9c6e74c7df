/*
 * Sends feedback requests and uploads pictures through ApiService.INSTANCE, in both coroutine and
 * blocking forms. The two upload methods build the same one-entry "classify" map from a numeric
 * string before calling the service.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.FeebackReq;
import com.melbelix.baselib.bean.res.DataBean;
import com.melbelix.baselib.network.ApiService;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;

import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

public final class FeedbackRepository extends BaseRepository {


    public final Object feedback(
            FeebackReq feebackReq,
            Continuation<? super BaseResponse<Boolean>> continuation) {
        return ApiService.INSTANCE.feedback(feebackReq, continuation);
    }

    /**
     * classify is parsed with Integer.valueOf, so "5" becomes 5 in a map keyed "classify"; null or
     * text such as "x" throws NumberFormatException before the upload starts.
     */
    public final Object uploadPic(
            String classify,
            MultipartBody.Part parts,
            Continuation<? super BaseResponse<DataBean>> continuation) {
        Map maps = Collections.singletonMap("classify", Integer.valueOf(classify));
        return ApiService.INSTANCE.uploadPic(maps, parts, continuation);
    }

    /**
     * Returns the BaseResponse directly instead of through a Continuation, so the calling thread
     * waits for the result; the classify parsing and its NumberFormatException case match
     * uploadPic.
     */
    public final BaseResponse<DataBean> uploadPicSync(
            String classify,
            MultipartBody.Part body) {
        Map map = Collections.singletonMap("classify", Integer.valueOf(classify));
        return ApiService.INSTANCE.uploadPicSync(map, body);
    }

}
