/*
 * Loads a period's study calendar and posts its data to calendar. calendarResult holds the
 * unlocked-catalog result message.
 */
package com.ca.cleaneating.viewmodel

import androidx.lifecycle.MutableLiveData
import app.viewmodel.coroutine.PeriodCalendarCall
import com.melbelix.baselib.bean.res.PeriodCalendarBean
import com.melbelix.baselib.bean.res.PeriodUnlockCatalogBean
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.repository.CourseRepository
import com.melbelix.baselib.viewModel.AppModelNet

/**
 * 学习日历：一期的开课日历与某天解锁的课程
 */
class StudyCalendarViewModel : AppModelNet<CourseRepository>() {
    @JvmField val calendarResult = MutableLiveData<Message<List<@JvmWildcard PeriodUnlockCatalogBean>>>()
    @JvmField val calendar = MutableLiveData<PeriodCalendarBean>()

    fun loadCalendar(periodId: String) {
        // Only it.data is posted, with no code check, so a failed load can post null.
        launch<PeriodCalendarBean>(PeriodCalendarCall(this, periodId)) { calendar.value = it.data }
    }
}
