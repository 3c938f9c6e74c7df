/*
 * Handles an issued certificate. It stores the certificate on the fragment reached through the
 * click handler and passes on the trimmed name from the name field. It then sets the view model's
 * loading flag to false and its error flag to true, shows the certificate image and the training
 * name, and posts true on the "makeCertificate" channel.
 */
package app.ui.fragment

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.ext.ossIdToUrl
import app.js.CoroutineUtils
import app.image.glide.GlideUtils
import com.ca.cleaneating.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.baselib.bean.res.IssueCertificateBean

class CertificateIssueHandler(private val owner: MakeCertificateFragment.CertificateClickHandler) :
    (IssueCertificateBean) -> Unit {
    override fun invoke(certificate: IssueCertificateBean) {
        // This local `owner` shadows the constructor property, so from here on it means the
        // fragment, not the click handler.
        val owner = owner.fragment
        owner.certificate = certificate
        // requireView and requireViewById both throw if the fragment has no view or the id is
        // absent, so this handler must only run while the fragment's view exists.
        val name = owner.requireView().requireViewById<EditText>(R.id.et_name).text.toString()

        CoroutineUtils.put("user_real_name", name.trim())
        owner.viewModel.showLoading.value = false
        owner.viewModel.showError.value = true

        GlideUtils.loadWithCorners(
            owner.hostActivity,
            certificate.imageOssId.toString().ossIdToUrl(),
            false,
            false,
            false,
            false,
            R.drawable.icon_zanwei,
            12,
            owner.requireView().requireViewById<ImageView>(R.id.iv_certificateGet)
        )
        owner.requireView().requireViewById<TextView>(R.id.tv_CertificateGetName).text =
            owner.trainingName
        // Observers of the "makeCertificate" channel are told only after the image load has been
        // started and the name has been set.
        LiveEventBus.get<Boolean>("makeCertificate").post(true)
    }
}
