package app.viewmodel.coroutine

/**
 * Suspend block launched by LaboratoryViewModel.ceContentListTab.
 * Loads the first page of 10 entries through the repository's ceContentList.
 */
suspend fun ceContentListTabContinuation(model: com.ca.cleaneating.viewmodel.LaboratoryViewModel, category: Int): Any { 
         return model.mRepository.ceContentList(1,10, category)
 }
