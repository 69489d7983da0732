package app.download

import com.app.base.business.network.HttpConstant
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Plain file downloads (APKs, voices, videos) by full URL, streamed so large files are not held in
 * memory.
 */
interface DownloadApi {
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>
}

object ApiHolder {
    /**
     * A full URL overrides the base URL, which only has to be a valid one: the app's server.
     */
    val api: DownloadApi by lazy {
        Retrofit.Builder()
            .baseUrl(HttpConstant.baseUrl())
            .build()
            .create(DownloadApi::class.java)
    }
}
