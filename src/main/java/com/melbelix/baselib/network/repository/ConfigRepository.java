/*
 * Forwards the configuration lookup for a user and the list of loading entries to
 * ApiService.INSTANCE, passing the Continuation through and keeping no state.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.res.ConfigBean;
import com.melbelix.baselib.bean.res.LoadingBean;
import com.melbelix.baselib.network.ApiService;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ConfigRepository extends BaseRepository {


    /**
     * Same call as HomeRepository.config, so either class returns the same ConfigBean response for
     * a given userId.
     */
    public final Object config(
            String userId,
            Continuation<? super BaseResponse<ConfigBean>> continuation) {
        return ApiService.INSTANCE.config(userId, continuation);
    }

    public final Object loading(
            Continuation<? super BaseResponse<List<LoadingBean>>> continuation) {
        return ApiService.INSTANCE.loading(continuation);
    }

}
