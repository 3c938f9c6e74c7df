/*
 * Loads the details of a single certificate by its id from the certificate view model's
 * repository.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import com.ca.cleaneating.viewmodel.CertificateViewModel

class MemberCertificatesDetailCoroutine(private val viewModel: CertificateViewModel,
                                        private val certificateId: String) : suspend (CoroutineScope) -> Any? {
    /**
     * certificateId is forwarded unchanged, and the result of awaitCall is returned as is.
     */
    override suspend fun invoke(scope: CoroutineScope) = awaitCall { viewModel.mRepository.memberCertificatesDetail(certificateId, it) }
}
