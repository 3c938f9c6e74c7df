/*
 * Forwards the home page, configuration and profile update calls to ApiService.INSTANCE with the
 * caller's Continuation, keeping no state.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.res.ConfigBean;
import com.melbelix.baselib.bean.res.HomePageBean;
import com.melbelix.baselib.network.ApiService;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

public final class HomeRepository extends BaseRepository {


    public final Object home(
            String userId,
            Continuation<? super BaseResponse<HomePageBean>> continuation) {
        return ApiService.INSTANCE.home(userId, continuation);
    }

    public final Object config(
            String userId,
            Continuation<? super BaseResponse<ConfigBean>> continuation) {
        return ApiService.INSTANCE.config(userId, continuation);
    }

    /**
     * city and avatar are passed as separate strings next to the Gson JsonObject body, none of
     * them checked; ProfileCodeRepository.updateInfo makes the same call.
     */
    public final Object updateInfo(
            String city,
            String avatar,
            JsonObject body,
            Continuation<? super BaseResponse<AccountBean>> continuation) {
        return ApiService.INSTANCE.updateInfo(city, avatar, body, continuation);
    }

}
