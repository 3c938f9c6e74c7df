package com.ca.cleaneating.bean

data class TeacherListBean(
    var img: String,//头像
    var teacherName: String,//名字
    var teacherTitle: String,//头衔
    var teacherIns: String,//个人简介
    var teacherTag: List<String>//个人标签
)
