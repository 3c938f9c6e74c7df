package app.viewmodel.coroutine

/**
 * Suspend block launched by LaboratoryViewModel.ceContentList.
 * Loads the first page of 10 entries through the repository's ceContentListAll.
 */
suspend fun ceContentListContinuation(model: com.ca.cleaneating.viewmodel.LaboratoryViewModel, category: Int): Any { 
         return model.mRepository.ceContentListAll(1,10, category)
 }
