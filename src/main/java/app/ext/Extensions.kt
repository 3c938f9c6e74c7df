package app.ext

import app.resource.AppApplication
import com.melbelix.baselib.network.ServerSetting

/** The image URL of an oss file id, on the app's server (ServerSetting). */
fun String.ossIdToUrl(): String = ServerSetting.baseUrl() + "ossfiles/get/" + this

/** A colour of the app's resources. */
fun getColor(id: Int): Int = AppApplication.appContext.getColor(id)
