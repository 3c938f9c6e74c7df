package app.viewmodel.coroutine

import app.util.CommonUtils

/**
 * Suspend block launched by MessageViewModel.getList.
 * Requests the message list of the stored member id through the repository's memberList.
 */
suspend fun memberListContinuation(model: com.ca.cleaneating.viewmodel.MessageViewModel, page: Int, count: Int, unread: Boolean): Any { 
         return model.mRepository.memberList(page,count, unread,CommonUtils.getString("user_member_id", ""))
 }
