package com.ca.cleaneating.viewmodel

import com.melbelix.baselib.network.repository.LaboratoryRepository
import com.melbelix.baselib.viewModel.AppModelNet

/** 知识实验室：GET /app/ceContents/list（全部，或按内容类型） */
class LaboratoryViewModel : AppModelNet<LaboratoryRepository>()
