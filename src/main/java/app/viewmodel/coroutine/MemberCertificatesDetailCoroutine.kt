package app.viewmodel.coroutine

import com.ca.cleaneating.viewmodel.CertificateViewModel

class MemberCertificatesDetailCoroutine(private val viewModel: CertificateViewModel,
                                        private val certificateId: String) {
    suspend fun load() = viewModel.mRepository.memberCertificatesDetail(certificateId)
}
