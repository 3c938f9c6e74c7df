/*
 * Holds one training camp period as a flat record: its course and admission time windows as
 * strings, its price and underlined price as BigDecimal, integer status codes beside their display
 * names, unlock settings, and a nested CertificateVO.
 */
package com.melbelix.baselib.bean.res

import java.math.BigDecimal

/**
 * No property has a default value or a nullable type, so every constructor argument must be
 * supplied. The generated equals compares the BigDecimal prices with BigDecimal.equals, which
 * counts scale, so a price of 1.0 and one of 1.00 make two instances unequal.
 */
data class TrainingCampPeriodVOBean(
    var id: String, //期别id
    var creatorId: String,                 // 创建人
    var createTime: String,                // 创建时间
    var updaterId: String,                 // 最后一次更新人
    var updateTime: String,                // 最后一次更新时间
    var deletedFlag: Int,             // 删除标识
    var trainingCampId: String,           // 训练营id
    var courseStartTime: String,           // 学习开始时间
    var courseEndTime: String,             // 学习结束时间
    var admissionsStartTime: String,       // 报名开始时间
    var admissionsEndTime: String,         // 报名结束时间
    var campPeriodHeaven: Int,                 // 课期
    var status: Int,                        // 状态
    var statusName: String,                 //状态名称
    var isRemind: Int,                    // 是否开启提醒
    var remindHeaven: String,                // 提醒天
    var signUpCount: Int,                 // 报名人数
    var modeSettinType: Int,                 // 解锁模式
    var modeHeavenCount: String,            // 课程模式解锁模式天设置
    var modeChapterCount: String,          // 课程模式解锁模式章节设置
    var unlockTime: String,
    var price: BigDecimal,
    var underlinedPrice:BigDecimal,                  // 划线价格
    var shelfStatus:Int,
    var shelfStatusName: String,               // 上架状态名称
    var userId: String,                   // 用户id
    var userName: String,                  // 用户名
    var testPaperId: String,
    var certificateId: String,
    var conditionType: String,
    var qty: String,
    var certificateVO: CertificateVO,
    var operatingTime: String,
    var operatingTimeStart: String,
    var operatingTimeEnd: String,
    var trainingName: String,
    var isFunishAllChapter: Boolean
)
