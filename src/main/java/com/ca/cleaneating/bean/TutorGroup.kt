package com.ca.cleaneating.bean

data class TutorGroup(
    var img: String,//头像
    var tutorName: String,//导师名
    var tutotType: String//导师属性
)
