package com.melbelix.baselib.network

import retrofit2.Retrofit

/** The second Retrofit of the app's server (ApiService.getMInterJsonfaces), built like RetrofitClient's. */
class RetrofitJsonClient {
    companion object {
        private val retrofit: Retrofit by lazy { RetrofitClient.newRetrofit() }

        fun getInstance(): Retrofit = retrofit
    }
}
