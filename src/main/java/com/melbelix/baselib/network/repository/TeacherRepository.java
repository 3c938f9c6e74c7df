/*
 * Forwards the teacher-related calls, a paged lecturer list, one lecturer's detail by system id
 * and a paged student list, to ApiService.INSTANCE with the caller's Continuation, keeping no
 * state.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.res.MemberLecturersListBean;
import com.melbelix.baselib.bean.res.MemberLecturesListDetailBean;
import com.melbelix.baselib.bean.res.MemberStudentsListBean;
import com.melbelix.baselib.network.ApiService;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;

import kotlin.coroutines.Continuation;

public final class TeacherRepository extends BaseRepository {


    /**
     * page and pageSize are sent as given, with no default or range check, and the same holds for
     * getMemberStudentsList below.
     */
    public final Object getLecturersList(
            int page,
            int pageSize,
            Continuation<? super BaseResponse<MemberLecturersListBean>> continuation) {
        return ApiService.INSTANCE.getLecturersList(page, pageSize, continuation);
    }

    public final Object getLecturesListDetail(
            String systemId,
            Continuation<? super BaseResponse<MemberLecturesListDetailBean>> continuation) {
        return ApiService.INSTANCE.getLecturesListDetail(systemId, continuation);
    }

    public final Object getMemberStudentsList(
            int page,
            int pageSize,
            Continuation<? super BaseResponse<MemberStudentsListBean>> continuation) {
        return ApiService.INSTANCE.getMemberStudentsList(page, pageSize, continuation);
    }
}
