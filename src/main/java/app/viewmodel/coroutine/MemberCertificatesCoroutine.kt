/*
 * Loads the member's certificate list from the certificate view model's repository; the only
 * argument is the one supplied by awaitCall.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import com.ca.cleaneating.viewmodel.CertificateViewModel

class MemberCertificatesCoroutine(private val viewModel: CertificateViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = awaitCall { viewModel.mRepository.memberCertificates(it) }
}
