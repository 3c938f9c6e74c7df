/*
 * Binds the certificate screen's layout to a MakeCertificateViewModel and a click handler. The
 * constructor maps 18 views, then wires three numbered ClickListener callbacks and marks
 * everything dirty. Setting the view model or handler, or a change in either observed LiveData,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and updates only the views whose bits are set. Clicks come back through
 * onItemClick with the listener's number, and each branch reads the fragment through mPresenter
 * and does nothing while it is null.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.MutableLiveData
import app.ui.fragment.CertificateIssueHandler
import app.ui.fragment.ImageCallback
import app.ui.fragment.MakeCertificateFragment
import app.ui.fragment.SaveResultCallback
import app.ui.listener.ClickListener
import app.util.view.ViewUtilsKt.setGone
import app.client.core.request.CustomerServiceCallback
import app.ext.ossIdToUrl
import com.ca.cleaneating.R
import com.ca.cleaneating.viewmodel.MakeCertificateViewModel
import com.melbelix.baselib.weiget.CommonTopBarView
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The superclass argument 2 is the number of observable slots: slot 0 holds showError and slot 1
 * holds showLoading, both registered in executeBindings.
 */
open class MakeCertificateBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    MakeCertificateBinding(
        bindingComponent,
        root,
        2,
        bindings[8] as ImageView?,
        bindings[15] as ConstraintLayout?,
        bindings[7] as ConstraintLayout?,
        bindings[6] as CommonTopBarView?,
        bindings[11] as EditText?,
        bindings[14] as Guideline?,
        bindings[9] as ImageView?,
        bindings[16] as ImageView?,
        bindings[17] as TextView?,
        bindings[4] as Button?,
        bindings[10] as TextView?,
        bindings[13] as TextView?,
        bindings[12] as TextView?,
        bindings[2] as Button?
    ), ClickListener.ClickCallback {
    // 0x1: viewModel.showError, 0x2: viewModel.showLoading, 0x4: viewModel, 0x8: handler, 0x10: rebind all
    var mDirtyFlags = -1L
    /**
     * These are the views at indexes 0, 1, 3 and 5 of the mapped array, kept so executeBindings
     * can change their visibility or attach click listeners.
     */
    val mboundView0: RelativeLayout
    val mboundView1: ConstraintLayout
    val mboundView3: ConstraintLayout
    val mboundView5: Button
    /**
     * Each listener forwards to onItemClick with its number: 1 is attached to mBtnFirst, 2 to
     * mBtnSecond and 3 to mboundView5.
     */
    val mCallback3: View.OnClickListener
    val mCallback1: View.OnClickListener
    val mCallback2: View.OnClickListener

    /**
     * The array has 18 slots: indexes 0 to 5 come from the tagged views the init block then
     * clears, and 6 to 17 come from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 18, null, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ConstraintLayout
        mboundView1.tag = null
        mboundView3 = bindings[3] as ConstraintLayout
        mboundView3.tag = null
        mboundView5 = bindings[5] as Button
        mboundView5.tag = null
        mBtnSecond.tag = null
        mBtnFirst.tag = null
        // Tagging the root with this binding lets the library find this binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback3 = ClickListener(this, 3)
        mCallback1 = ClickListener(this, 1)
        mCallback2 = ClickListener(this, 2)
        // This sets flag 0x10, so the first executeBindings sets visibility and attaches all three
        // listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // The flag is assigned rather than ORed, because 0x10 alone passes every mask test in
        // executeBindings (0x17, 0x15, 0x16 and 0x10).
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    protected override fun executeBindings() {
        var viewModelShowError: Boolean
        val dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing under the lock means flags set by another thread during the
            // update stay set for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelShowLoading = false
        // The handler bit 0x8 alone fails this mask and every test below, so a new handler changes
        // no view.
        if (dirtyFlags and 0x17L != 0L) {
            // For example, after setViewModel dirtyFlags is 0x4, so both 0x15 and 0x16 match and
            // both LiveData are read again; a showError change alone (0x1) matches only 0x15.
            if (dirtyFlags and 0x15L != 0L) {

                // read MakeCertificateViewModel.showError
                val viewModelShowErrorLiveData = if (viewModel != null) viewModel.showError else null
                // Registering in slot 0 makes later value changes arrive in onFieldChange with id
                // 0; a null view model passes null, which drops the earlier registration.
                updateLiveDataRegistration(0, viewModelShowErrorLiveData)

                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelShowError = safeUnbox(
                    if (viewModelShowErrorLiveData != null) viewModelShowErrorLiveData.value else null
                )
            }
            else {
                viewModelShowError = false
            }
            if (dirtyFlags and 0x16L != 0L) {

                // read MakeCertificateViewModel.showLoading
                val viewModelShowLoadingLiveData = if (viewModel != null) viewModel.showLoading else null
                updateLiveDataRegistration(1, viewModelShowLoadingLiveData)

                viewModelShowLoading = safeUnbox(
                    if (viewModelShowLoadingLiveData != null) viewModelShowLoadingLiveData.value else null
                )
            }
        }
        else {
            viewModelShowError = false
        }
        // These tests use the same masks as the reads above, so a view is touched only when its
        // value was just read; mboundView1 follows showLoading and mboundView3 follows showError.
        if (dirtyFlags and 0x16L != 0L) {
            setGone(this.mboundView1, viewModelShowLoading)
        }
        if (dirtyFlags and 0x15L != 0L) {
            setGone(this.mboundView3, viewModelShowError)
        }
        // Listeners are attached only on a full rebind; they read mPresenter at click time, so
        // replacing the handler needs no new listeners.
        if (dirtyFlags and 0x10L != 0L) {
            this.mboundView5.setOnClickListener(mCallback3)
            this.mBtnSecond.setOnClickListener(mCallback2)
            this.mBtnFirst.setOnClickListener(mCallback1)
        }
    }

    override fun onItemClick(position: Int, clickedView: View) {
        when (position) {
            1 -> {
                val handler = mPresenter
                if (handler != null) {
                    val certificateFragment = handler.fragment
                    val viewModel = certificateFragment.viewModel
                    val owner = certificateFragment.fragment.viewLifecycleOwner
                    val activity = certificateFragment.hostActivity
                    val certificateId = certificateFragment.periodId
                    // The name is trimmed, so leading and trailing spaces typed into et_name never
                    // reach issueCertificate.
                    val name = (certificateFragment.findCachedView(R.id.et_name) as EditText)
                        .text.toString().trim()
                    viewModel.issueCertificate(owner, activity, certificateId, name, CertificateIssueHandler(handler))
                }
            }
            2 -> {
                val handler = mPresenter
                if (handler != null) {
                    val certificateFragment = handler.fragment
                    val activity = certificateFragment.hostActivity
                    // When whatToDo is 1 the fragment's own imageOssId is used; any other value
                    // takes the loaded certificate's image id.
                    val imageId = if (certificateFragment.whatToDo == 1) {
                        certificateFragment.imageOssId
                    } else {
                        certificateFragment.certificate.imageOssId
                    }
                    val saveCallback = SaveResultCallback(handler)
                    // load the certificate image
                    val client = OkHttpClient()
                    val builder = Request.Builder()
                    builder.url(imageId.ossIdToUrl())
                    // enqueue returns at once, and the response reaches SaveResultCallback through
                    // CustomerServiceCallback on the network thread side.
                    client.newCall(builder.build()).enqueue(CustomerServiceCallback(activity, saveCallback))
                }
            }
            // This branch differs from branch 2 only in handing the response to ImageCallback.
            3 -> {
                val handler = mPresenter
                if (handler != null) {
                    val certificateFragment = handler.fragment
                    val activity = certificateFragment.hostActivity
                    val imageId = if (certificateFragment.whatToDo == 1) {
                        certificateFragment.imageOssId
                    } else {
                        certificateFragment.certificate.imageOssId
                    }
                    val imageCallback = ImageCallback(handler)
                    // load the certificate image
                    val client = OkHttpClient()
                    val builder = Request.Builder()
                    builder.url(imageId.ossIdToUrl())
                    client.newCall(builder.build()).enqueue(CustomerServiceCallback(activity, imageCallback))
                }
            }
        }
    }

    /**
     * localFieldId is the registration slot: slot 0 (showError) sets bit 0x1, slot 1 (showLoading)
     * sets 0x2, and any other slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, localFieldId2: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val liveData = localFieldObj as MutableLiveData<*>?
                return onChangeViewModelName(localFieldId2)
            }
            1 -> {
                val liveData = localFieldObj as MutableLiveData<*>?
                return onChangeViewModelSubmitting(localFieldId2)
            }
            else -> return false
        }
    }

    fun onChangeViewModelName(localFieldId: Int): Boolean {
        // Only the whole-object change id counts; for any other id false is returned and no rebind
        // is scheduled.
        if (localFieldId != androidx.databinding.library.baseAdapters.BR._all) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    fun onChangeViewModelSubmitting(localFieldId: Int): Boolean {
        if (localFieldId != androidx.databinding.library.baseAdapters.BR._all) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        return true
    }

    /**
     * Only ids 8 and 2 are accepted; false tells the caller the variable does not belong to this
     * layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true

        // variable ids: 8 = viewModel, 2 = handler
        if (8 == variableId) {

            setViewModel(variable as MakeCertificateViewModel?)
        }
        else if (2 == variableId) {

            setHandler(variable as MakeCertificateFragment.CertificateClickHandler?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    fun setViewModel(variable: MakeCertificateViewModel?) {
        mViewModel = variable
        // Bit 0x4 makes the next executeBindings read and register both LiveData from the new
        // model.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    fun setHandler(variable: MakeCertificateFragment.CertificateClickHandler?) {
        mPresenter = variable
        // A new handler is used on the next click, because each onItemClick branch reads
        // mPresenter then.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * The values are indexes into the mapped array and match the constructor's casts, for
         * example et_name maps to 11, cast to EditText.
         */
        init {

	        sViewsWithIds.put(R.id.ctb_makeCertificate, 6)
	        sViewsWithIds.put(R.id.cn_content, 7)
	        sViewsWithIds.put(R.id.bg_heard, 8)
	        sViewsWithIds.put(R.id.iv_certificate, 9)
	        sViewsWithIds.put(R.id.tv_sign, 10)
	        sViewsWithIds.put(R.id.et_name, 11)
	        sViewsWithIds.put(R.id.tv_tips, 12)
	        sViewsWithIds.put(R.id.tv_tipContent, 13)
	        sViewsWithIds.put(R.id.gLine, 14)
	        sViewsWithIds.put(R.id.cn_certificateGet, 15)
	        sViewsWithIds.put(R.id.iv_certificateGet, 16)
	        sViewsWithIds.put(R.id.tv_CertificateGetName, 17)
        }
    }
}
