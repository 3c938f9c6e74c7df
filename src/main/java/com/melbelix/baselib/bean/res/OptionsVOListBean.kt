package com.melbelix.baselib.bean.res

/**
 * 后台题库
 *
 */
data class OptionsVOListBean
    (
    /**
     * 选项id
     */
    var id: String,
    /**
     * 创建人
     */
    var creatorId: String,
    /**
     * 创建时间
     */
    var createTime: String,
    /**
     * 更新人
     */
    var updaterId: String,
    /**
     * 更新时间
     */
    var updateTime: String,

    /**
     * 是否删除
     */
    var deletedFlag: Int,

    /**
     * 关联问题的id
     */
    var operationId: String,

    /**
     * 答案内容
     */
    var optionsContent: String,

    /**
     * 答案编号
     */
    var optionsNumber: String,
    /**
     * 是否选中
     */
    var status: String
)
