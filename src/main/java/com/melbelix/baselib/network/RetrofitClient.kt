package com.melbelix.baselib.network

import app.js.CoroutineUtils
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit of the app's server (ServerSetting), sending the signed-in member's token. */
class RetrofitClient {
    companion object {
        private val retrofit: Retrofit by lazy { newRetrofit() }

        fun getInstance(): Retrofit = retrofit

        /**
         * Each request goes to the server as the setting names it now, with header x-access-token
         * carrying the user_token saved at login.
         */
        fun newRetrofit(): Retrofit {
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val server = HttpUrl.get(ServerSetting.baseUrl())
                    val request = chain.request()
                    val url = request.url().newBuilder()
                        .scheme(server.scheme()).host(server.host()).port(server.port()).build()
                    val builder = request.newBuilder().url(url)
                    val token = CoroutineUtils.getString("user_token", "")
                    if (token.isNotEmpty()) builder.header("x-access-token", token)
                    chain.proceed(builder.build())
                }
                .addInterceptor(LoggedInterceptor())
                .build()
            return Retrofit.Builder()
                .baseUrl(ServerSetting.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
