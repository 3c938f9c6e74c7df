package com.melbelix.baselib.bean.res

data class CoursePublicsItem(
    var id:String?,//id
    var creatorId:String?,//创建者id
    var createTime:String?,//创建时间
    var updateTime:String?,//更新时间
    var name:String?,//直播标题
    var desc:String?,//简介
    var ossImageId:String?,//互动课程封面图
    var videoId:String?,//视频id
    var lecturerId:String?,//讲师id
    var status:String?,//状态
    var statusName:String?,//状态名称
    var startTimeStr:String?,
    var timeSlot:String?,
    var lecturerName:String?//讲师名称
)
