package app.viewmodel.coroutine

import com.ca.cleaneating.viewmodel.CertificateViewModel

class MemberCertificatesCoroutine(private val viewModel: CertificateViewModel) {
    suspend fun load() = viewModel.mRepository.memberCertificates()
}
