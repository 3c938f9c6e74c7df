/*
 * Forwards media lookup by id and a course's unlock list to ApiService.INSTANCE; both methods
 * repeat same-named ones in CourseRepository with identical arguments.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.MediaBean;
import com.melbelix.baselib.bean.res.UnlockListBean;
import com.melbelix.baselib.network.ApiService;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class MediaRepository extends BaseRepository {


    public final Object getMediaBean(
            String mediaId,
            Continuation<? super BaseResponse<MediaBean>> continuation) {
        return ApiService.INSTANCE.getMediaBean(mediaId, continuation);
    }

    /**
     * Returns the same List of UnlockListBean response as CourseRepository.getUnlockList for a
     * given courseId.
     */
    public final Object getUnlockList(
            String courseId,
            Continuation<? super BaseResponse<List<UnlockListBean>>> continuation) {
        return ApiService.INSTANCE.getUnlockList(courseId, continuation);
    }
}
