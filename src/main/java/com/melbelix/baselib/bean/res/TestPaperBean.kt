package com.melbelix.baselib.bean.res

/**
 * 试卷列表bean
 */
data class TestPaperBean(
    var id: String,
    var creatorId: String,
    var createTime: String,
    var updaterId: String,
    var updateTime: String,
    var deletedFlag: Int,
    var paperName: String,
    var imageOssId: String,
    var passingScore: String,
    var operationNumber: Int,
    var status: String,
    var type: Int,
    var typeName: String,
    var operationIds: String,
    var operationVOList: List<OperationVOList>,
    var correctNumber: Int,
    var isComplete: Int
)
