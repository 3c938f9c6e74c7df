package com.ca.cleaneating.bean

data class StudentStyle(
    var img: String,//头像
    var studentName: String,//学生名
    var introduce: String,//介绍
    var studyClass: String//课程名称
)
