package app.ui.fragment

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.ext.ossIdToUrl
import app.js.CoroutineUtils
import app.widget.image.loadImage
import com.ca.cleaneating.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.baselib.bean.res.IssueCertificateBean

class CertificateIssueHandler(private val owner: MakeCertificateFragment.CertificateClickHandler) :
    (IssueCertificateBean) -> Unit {
    override fun invoke(p1: IssueCertificateBean) {
        val owner = owner.fragment
        owner.certificate = p1
        val name = owner.requireView().findViewById<EditText>(R.id.et_name).text.toString()

        CoroutineUtils.put("user_real_name", name.trim())
        owner.viewModel.showForm.value = false
        owner.viewModel.showCertificate.value = true

        loadImage(
            owner.mActivity,
            p1.imageOssId.toString().ossIdToUrl(),
            false,
            false,
            false,
            false,
            R.drawable.icon_zanwei,
            12,
            owner.requireView().findViewById<ImageView>(R.id.iv_certificateGet)
        )
        owner.requireView().findViewById<TextView>(R.id.tv_CertificateGetName).text =
            owner.trainingName
        LiveEventBus.get("makeCertificate").post(true)
    }
}
