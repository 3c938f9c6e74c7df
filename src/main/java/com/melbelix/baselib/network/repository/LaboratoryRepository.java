/*
 * Forwards two paged content list queries, each taking page, pageSize and a numeric type, to
 * ApiService.INSTANCE with the caller's Continuation.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.res.CeContentsList;
import com.melbelix.baselib.network.ApiService;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;

import kotlin.coroutines.Continuation;

public final class LaboratoryRepository extends BaseRepository {


    public final Object ceContentList(
            int page,
            int pageSize,
            int type,
            Continuation<? super BaseResponse<CeContentsList>> continuation) {
        return ApiService.INSTANCE.ceContentList(page, pageSize, type, continuation);
    }

    /**
     * Takes the same three arguments and result type as ceContentList but calls the service's
     * separate ceContentListAll method.
     */
    public final Object ceContentListAll(
            int page,
            int pageSize,
            int type,
            Continuation<? super BaseResponse<CeContentsList>> continuation) {
        return ApiService.INSTANCE.ceContentListAll(page, pageSize, type, continuation);
    }

}
