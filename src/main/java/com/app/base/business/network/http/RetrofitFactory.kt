/*
 * Builds the app's Retrofit API services and shares them through one lazily created instance
 * reached with get(). Construction configures Retrofit with HttpConstant.baseUrl(), a FastJson
 * converter, an RxJava3 adapter that subscribes on the io scheduler and an OkHttp client. It then
 * creates the four service interfaces exposed by the read-only properties. resetUrl swaps in a new
 * shared instance, so later get() calls see the current base URL, while services fetched earlier
 * keep the old one.
 */
package com.app.base.business.network.http

import com.app.base.business.network.HttpConstant
import com.app.base.business.network.http.converter.FastJsonConverterFactory
import com.app.base.business.network.http.intercepter.HeadInterceptor
import com.app.base.business.network.service.DataService
import com.app.base.business.network.service.DefaultService
import com.app.base.business.network.service.MomentService
import com.app.base.business.network.service.UserService
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * Retrofit单例
 */
class RetrofitFactory {
    private var mDefaultService: DefaultService
    private var mDataService: DataService
    private var mMomentService: MomentService
    private var mUserService: UserService

    /**
     * Each retrofit() call builds a fresh Retrofit and reads okHttpClient, so every service gets
     * its own Retrofit and client.
     */
    init {
        retrofit()
        mDefaultService = retrofit().create(DefaultService::class.java)
        mDataService = retrofit().create(DataService::class.java)
        mMomentService = retrofit().create(MomentService::class.java)
        mUserService = retrofit().create(UserService::class.java)
    }

    private inline fun <reified T> create(): T {
        return retrofit().create(T::class.java)
    }

    private fun retrofit(): Retrofit {
        // validateEagerly makes create() check every service method up front, so a malformed
        // interface fails during construction instead of on its first call.
        return Retrofit.Builder()
            .baseUrl(HttpConstant.baseUrl())
            .validateEagerly(true)
            .addConverterFactory(FastJsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(okHttpClient)
            .build()
    }


    /**
     * The new instance rereads the base URL when it builds its services.
     */
    fun resetUrl() {
        mInstance = RetrofitFactory()
    }

    val appService: DefaultService
        get() = mDefaultService
    val dataService: DataService
        get() = mDataService
    val momentService: MomentService
        get() = mMomentService
    val userService: UserService
        get() = mUserService

    val okHttpClient: OkHttpClient
        get() {
            // Every read builds a new client that connects directly, bypassing any system proxy,
            // with timeouts in seconds: 15 for connecting and 30 each for reading and writing.
            val builder = OkHttpClient.Builder()
            return builder
                .proxy(Proxy.NO_PROXY)
                .retryOnConnectionFailure(true)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(HeadInterceptor())
                .build()
        }

    companion object {
        private var mInstance: RetrofitFactory? = null

        //连接超时时间
        const val CONNECT_TIME_OUT = 15L

        //读取超时
        const val READ_TIME_OUT = 30L

        //http写入超时
        const val WRITE_TIME_OUT = 30L

        private val instance: RetrofitFactory?
            get() {
                if (mInstance == null) {
                    synchronized(RetrofitFactory::class.java) {
                        // Checks again inside the lock so that two threads racing past the first
                        // test still create only one instance.
                        if (mInstance == null) {
                            mInstance = RetrofitFactory()
                        }
                    }
                }
                return mInstance
            }

        @Synchronized
        fun get(): RetrofitFactory {
            return instance!!
        }
    }
}
