/*
 * Binds the account profile layout to a MineAccountFragment.ProfileUpdater handler and opens a
 * dialog or page for each tapped row. The constructor maps 14 views, creates six ClickListener
 * callbacks numbered 1 to 6 and sets the full-rebind flag. executeBindings attaches those
 * listeners only when that flag is set. No observable fields are registered, so onFieldChange
 * always returns false. onItemClick reads mHandler at click time and does nothing while it is
 * null, and each branch uses the handler's fragment for the host activity, cached views and
 * navigation.
 */
package app.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemValueDispatcher
import app.ui.adapter.ItemAdapter
import app.ui.dialog.BirthdayWheelListener
import app.ui.dialog.LogoutDialog
import app.ui.dialog.NickNameDialog
import app.ui.dialog.CountryCodeDialog
import app.ui.dialog.CountryCodeHolder
import app.ui.fragment.BirthdayPickerListener
import app.ui.fragment.CancelAccountFragment
import app.ui.fragment.LogoutCallback
import app.ui.fragment.MineAccountFragment
import app.ui.fragment.SaveProfileListener
import app.ui.fragment.SexSelectCallback
import app.ui.fragment.SexValueConverter
import app.ui.listener.ClickListener
import app.util.PermissionUtilsKt.REQUIRED_PERMISSIONS
import app.util.PermissionUtilsKt.allPermissionsGranted
import com.ca.cleaneating.R
import com.ca.cleaneating.viewmodel.MineViewModel
import com.ca.cleaneating.weight.dialog.SelectBirthdayDialog
import com.melbelix.baselib.weiget.CommonTopBarView
import com.melbelix.baselib.weiget.SettingItemView
import com.melbelix.baselib.weiget.loopview.LoopView
import java.util.Calendar

/**
 * The superclass argument 0 means no observable slots, which is why onFieldChange has nothing to
 * handle.
 */
open class MineBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    AbstractMineBinding(
        bindingComponent,
        root,
        0,
        bindings[5] as TextView?,
        bindings[7] as CommonTopBarView?,
        bindings[13] as ImageView?,
        bindings[4] as TextView?,
        bindings[3] as SettingItemView?,
        bindings[1] as SettingItemView?,
        bindings[11] as SettingItemView?,
        bindings[2] as SettingItemView?,
        bindings[10] as TextView?,
        bindings[8] as TextView?,
        bindings[12] as TextView?,
        bindings[9] as TextView?
    ), ClickListener.ClickCallback {
    // 0x2: handler, 0x4: rebind all
    var mDirtyFlags = -1L
    /**
     * mboundView0 is the root layout, and mboundView6 is the clickable image at index 6 that has
     * no field in the superclass.
     */
    val mboundView0: RelativeLayout
    val mboundView6: ImageView
    val mCallback3: View.OnClickListener
    val mCallback4: View.OnClickListener
    val mCallback5: View.OnClickListener
    val mCallback2: View.OnClickListener
    val mCallback6: View.OnClickListener
    val mCallback1: View.OnClickListener

    /**
     * The array has 14 slots: indexes 0 to 6 come from tagged views, and 7 to 13 come from
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 14, null, sViewsWithIds)
    )

    init {
        tvCancelAccount.tag = null
        tvLogout.tag = null
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.tag = null
        mboundView6 = bindings[6] as ImageView
        mboundView6.tag = null
        siBirthday.tag = null
        siNickName.tag = null
        siSex.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback6 = ClickListener(this, 6)
        mCallback4 = ClickListener(this, 4)
        mCallback5 = ClickListener(this, 5)
        mCallback2 = ClickListener(this, 2)
        mCallback3 = ClickListener(this, 3)
        mCallback1 = ClickListener(this, 1)
        // This sets 0x4, so the first pass attaches all six listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // 0x4 is the only bit executeBindings tests, so this is what forces listeners to be
        // attached.
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    protected override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The listener numbers map as siNickName 1, siSex 2, siBirthday 3, tvLogout 4,
        // tvCancelAccount 5 and mboundView6 6.
        if (dirtyFlags and 0x4L != 0L) {
            this.tvCancelAccount.setOnClickListener(mCallback5)
            this.tvLogout.setOnClickListener(mCallback4)
            this.mboundView6.setOnClickListener(mCallback6)
            this.siBirthday.setOnClickListener(mCallback3)
            this.siNickName.setOnClickListener(mCallback1)
            this.siSex.setOnClickListener(mCallback2)
        }
    }

    fun setHandler(variable: MineAccountFragment.ProfileUpdater?) {
        mHandler = variable
        // executeBindings never tests bit 0x2, so a new handler changes no view; it takes effect
        // on the next click.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true

        // variable ids: 8 = viewModel (not stored), 2 = handler
        if (8 == variableId) {

            // Id 8 still leaves variableSet true, so the caller sees the view model as accepted.
            val viewModel = variable as MineViewModel?
        }
        else if (2 == variableId) {

            setHandler(variable as MineAccountFragment.ProfileUpdater?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, localFieldId2: Int): Boolean {
        return false
    }

    /**
     * localFieldId is the number given to ClickListener in init.
     */
    override fun onItemClick(localFieldId: Int, localFieldId2: View) {
        when (localFieldId) {
            1 -> {
                val callback = mHandler
                if (callback != null) {
                    val activity = callback.fragment.hostActivity
                    // The current nickname is read from the cached tv_nickName view and trimmed
                    // before it prefills the dialog.
                    val nickNameView: TextView =
                        callback.fragment.findCachedView(R.id.tv_nickName) as TextView
                    val nickName = nickNameView.text.toString().trim()
                    val saveListener = SaveProfileListener(callback)
                    NickNameDialog(activity, nickName, saveListener).show()
                }
            }
            2 -> {
                val callback = mHandler
                if (callback != null) {
                    val activity = callback.fragment.hostActivity
                    // The two fixed option strings feed ItemAdapter; a picked item reaches
                    // SexSelectCallback through ItemValueDispatcher and SexValueConverter.
                    val items = listOf("\u7537", "\u5973")
                    val selectCallback = SexSelectCallback(callback)
                    val valueConverter = SexValueConverter.INSTANCE
                    val dialog = CountryCodeDialog(activity, "\u9009\u62e9\u6027\u522b")
                    val adapter = ItemAdapter(R.layout.item_select_list, items, CountryCodeHolder(dialog))
                    // requireViewById throws if the dialog has no rv_selectList, and the adapter
                    // and listener are set before show.
                    val recyclerView: RecyclerView = dialog.requireViewById(R.id.rv_selectList)
                    recyclerView.adapter = adapter
                    dialog.listener = ItemValueDispatcher(selectCallback, valueConverter)
                    dialog.show()
                }
            }
            3 -> {
                val callback = mHandler
                if (callback != null) {
                    val calendar = Calendar.getInstance()
                    val year = calendar.get(Calendar.YEAR)
                    calendar.get(Calendar.MONTH)
                    val dialog = SelectBirthdayDialog(callback.fragment.hostActivity)
                    // With endYear set to the current year, the year wheel holds endYear -
                    // startYear + 1 entries, both ends included.
                    dialog.endYear = year
                    // Month numbers are kept as strings so they can be compared with the selected
                    // month converted by toString; month 2 is in neither list.
                    val bigMonthArray = arrayOf("1", "3", "5", "7", "8", "10", "12")
                    val smallMonthArray = arrayOf("4", "6", "9", "11")
                    val bigMonths = listOf(*bigMonthArray)
                    val smallMonths = listOf(*smallMonthArray)
                    val days31 = ArrayList<String>()
                    for (day in 1..31) {
                        days31.add(day.toString())
                    }
                    val days30 = ArrayList<String>()
                    for (day in 1..30) {
                        days30.add(day.toString())
                    }
                    val days29 = ArrayList<String>()
                    for (day in 1..29) {
                        days29.add(day.toString())
                    }
                    val months = ArrayList<String>()
                    for (month in 1..12) {
                        months.add(month.toString())
                    }
                    dialog.requireViewById<LoopView>(R.id.wv_month).setItems(months)
                    val years = ArrayList<String>()
                    for (item in dialog.startYear..dialog.endYear) {
                        years.add(item.toString())
                    }
                    dialog.requireViewById<LoopView>(R.id.wv_year).setItems(years)
                    val monthView: LoopView = dialog.requireViewById(R.id.wv_month)
                    // selectedItem is zero-based: index 0 gives month 1, which is in bigMonths, so
                    // 31 days are shown; index 1 gives month 2, which falls to the 29-day list.
                    val selectedMonth = monthView.selectedItem + 1
                    // day count follows the selected month
                    if (bigMonths.contains(selectedMonth.toString())) {
                        dialog.requireViewById<LoopView>(R.id.wv_day).setItems(days31)
                    } else if (smallMonths.contains(selectedMonth.toString())) {
                        dialog.requireViewById<LoopView>(R.id.wv_day).setItems(days30)
                    } else {
                        dialog.requireViewById<LoopView>(R.id.wv_day).setItems(days29)
                    }
                    // BirthdayWheelListener receives the dialog together with the same month lists
                    // and day lists used for the initial fill.
                    dialog.requireViewById<LoopView>(R.id.wv_month)
                        .setListener(BirthdayWheelListener(dialog, bigMonths, days31, smallMonths, days30, days29))
                    // The chosen date is passed to BirthdayPickerListener, which wraps the
                    // handler.
                    dialog.listener = BirthdayPickerListener(callback)
                    dialog.show()
                }
            }
            4 -> {
                val callback = mHandler
                if (callback != null) {
                    // The dialog text comes from mine_logout_msg, and the confirmation goes to
                    // LogoutCallback.
                    LogoutDialog(
                        callback.fragment.hostActivity,
                        callback.fragment.getString(R.string.mine_logout_msg),
                        LogoutCallback(callback)
                    ).show()
                }
            }
            5 -> {
                val callback = mHandler
                if (callback != null) {
                    val fragment = callback.fragment
                    // CancelAccountFragment is given an empty Bundle as its arguments.
                    val bundle = Bundle()
                    val cancelFragment = CancelAccountFragment()
                    cancelFragment.arguments = bundle
                    // open the page on top of the current one
                    fragment.start(cancelFragment)
                }
            }
            6 -> {
                val callback = mHandler
                if (callback != null) {
                    val context = callback.fragment.requireContext()
                    // The picker opens directly only when every entry of REQUIRED_PERMISSIONS is
                    // already granted.
                    val granted = allPermissionsGranted(context)
                    val fragment = callback.fragment
                    if (granted) {
                        fragment.openImagePicker()
                    } else {
                        // The result with request code 10 comes back to the fragment, which then
                        // opens the picker.
                        fragment.requestPermissions(REQUIRED_PERMISSIONS, 10)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * The indexes 7 to 13 match the superclass casts, for example iv_head maps to 13, cast to
         * ImageView.
         */
        init {

            sViewsWithIds.put(R.id.ctb_myAccount, 7)
            sViewsWithIds.put(R.id.tv_nickName, 8)
            sViewsWithIds.put(R.id.tv_sex, 9)
            sViewsWithIds.put(R.id.tv_birthday, 10)
            sViewsWithIds.put(R.id.si_phone, 11)
            sViewsWithIds.put(R.id.tv_phone, 12)
            sViewsWithIds.put(R.id.iv_head, 13)
        }
    }
}
