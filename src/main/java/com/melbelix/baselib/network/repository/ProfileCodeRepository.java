/*
 * Forwards the profile update (city, avatar and a Gson JsonObject body) to ApiService.INSTANCE,
 * the same call HomeRepository.updateInfo makes.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.ApiService;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

public final class ProfileCodeRepository extends BaseRepository {


    public final Object updateInfo(
            String city,
            String avatar,
            JsonObject body,
            Continuation<? super BaseResponse<AccountBean>> continuation) {
        return ApiService.INSTANCE.updateInfo(city, avatar, body, continuation);
    }

}
