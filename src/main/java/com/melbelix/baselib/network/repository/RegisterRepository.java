/*
 * Forwards account registration, a city string plus a RegisterAccountRequestBean body, to
 * ApiService.INSTANCE, passing the caller's Continuation through and returning the service's
 * AccountBean response unchanged.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.RegisterAccountRequestBean;
import com.melbelix.baselib.network.ApiService;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;

import kotlin.coroutines.Continuation;

public final class RegisterRepository extends BaseRepository {


    public final Object registerAccount(
            String city,
            RegisterAccountRequestBean body,
            Continuation<? super BaseResponse<AccountBean>> continuation) {
        return ApiService.INSTANCE.registerAccount(city, body, continuation);
    }

}
