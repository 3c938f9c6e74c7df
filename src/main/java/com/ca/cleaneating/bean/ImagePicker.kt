package com.ca.cleaneating.bean

/** One slot of the feedback picture grid: the picked image's uri once added, and its uploaded oss id. */
class ImagePicker(var localUrl: String? = null, var added: Boolean = false, var remoteImageId: String? = null)
