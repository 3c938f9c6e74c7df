/*
 * Forwards the member certificate calls to ApiService.INSTANCE: the list of the member's
 * certificates, one certificate's detail by its system id, and issuing one for a user and period.
 * Each passes the caller's Continuation through and returns whatever ApiService returns, holding
 * no state of its own.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.res.IssueCertificateBean;
import com.melbelix.baselib.bean.res.MemberCertificatesBean;
import com.melbelix.baselib.bean.res.MemberCertificatesDetailBean;
import com.melbelix.baselib.network.ApiService;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CertificateRepository extends BaseRepository {


    public final Object memberCertificates(
            Continuation<? super BaseResponse<List<MemberCertificatesBean>>> continuation) {
        return ApiService.INSTANCE.memberCertificates(continuation);
    }

    public final Object memberCertificatesDetail(
            String systemId,
            Continuation<? super BaseResponse<MemberCertificatesDetailBean>> continuation) {
        return ApiService.INSTANCE.memberCertificatesDetail(systemId, continuation);
    }

    /**
     * userId and periodId go through in this order with no checks, so a null or empty id is sent
     * exactly as given.
     */
    public final Object issueCertificate(
            String userId,
            String periodId,
            Continuation<? super BaseResponse<IssueCertificateBean>> continuation) {
        return ApiService.INSTANCE.issueCertificate(userId, periodId, continuation);
    }
}
