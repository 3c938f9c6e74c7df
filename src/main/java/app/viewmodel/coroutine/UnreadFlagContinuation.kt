package app.viewmodel.coroutine

import app.util.CommonUtils

/**
 * Suspend block launched by ClassViewModel.getUnreadFlag.
 * Asks the repository for the unread flag of the stored member id.
 */
suspend fun unreadFlagContinuation(model: com.ca.cleaneating.viewmodel.ClassViewModel): Any { 
         return model.mRepository.getUnreadFlag(CommonUtils.getString("user_member_id", ""))
 }
