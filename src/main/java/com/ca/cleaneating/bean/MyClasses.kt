/*
 * Holds one course's image, name and introduction, plus total and completed lesson counts as plain
 * integers.
 */
package com.ca.cleaneating.bean

data class MyClasses(
        //课程图片
        var img: String,
        //课程名
        var className: String,
        //课程简介
        var introduce:String,
        //课程总节数
        var totalClassNum:Int,
        //已完成章节数
        var completeClassNum:Int
)
