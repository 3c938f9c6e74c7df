/*
 * Forwards the class screen's two calls, the member learning list and the unread flag, to
 * ApiService.INSTANCE with the caller's Continuation, keeping no state.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.network.repository.MemberLearnListBean;
import com.melbelix.baselib.network.ApiService;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;

import kotlin.coroutines.Continuation;

public final class ClassRepository extends BaseRepository {


    public final Object memberLearnList(
            Continuation<? super BaseResponse<MemberLearnListBean>> continuation) {
        return ApiService.INSTANCE.memberLearnList(continuation);
    }

    /**
     * Same endpoint and arguments as AccountRepository.getUnreadFlag, so both yield the same kind
     * of Boolean response.
     */
    public final Object getUnreadFlag(
            String userId,
            Continuation<? super BaseResponse<Boolean>> continuation) {
        return ApiService.INSTANCE.getUnreadFlag(userId, continuation);
    }

}
