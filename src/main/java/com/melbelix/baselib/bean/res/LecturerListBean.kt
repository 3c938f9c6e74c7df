/*
 * Plain mutable data holder for one lecturer entry, with ids kept as strings.
 */
package com.melbelix.baselib.bean.res

data class LecturerListBean(
    var id: String,
    var lecturerId: String,
    var status: String,
    var trainingName: String,
    var lecturerName: String,
    var positionalTitle: String,
    var imageOssId: Int
)
