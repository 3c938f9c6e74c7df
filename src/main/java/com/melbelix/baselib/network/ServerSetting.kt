package com.melbelix.baselib.network

/**
 * The app server's address: system property app.server.url, by default this machine. Every host
 * of the app's server (REST calls, oss files, agreement pages) is built from it.
 */
object ServerSetting {
    @JvmStatic
    fun baseUrl(): String = System.getProperty("app.server.url", "http://127.0.0.1:8080/")
}
