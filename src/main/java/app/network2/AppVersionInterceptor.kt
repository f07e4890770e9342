/*
 * Lets every response through unchanged. When a request to an API host gets 410 Gone, it also logs
 * this and opens AppVersionNotSupportedAnymoreActivity.
 */
package app.network2

import android.app.Application
import android.content.Intent
import app.logging.Logger2 as Logger
import com.dallaza.android.appversion.AppVersionNotSupportedAnymoreActivity
import hosts.isApiHost
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response

class AppVersionInterceptor(
    private val application: Application,
    private val logger: Logger
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code == HttpURLConnection.HTTP_GONE &&
            isApiHost(request.url.host)
        ) {
            logger.log("This app version is not supported anymore")
            val intent = Intent(application, AppVersionNotSupportedAnymoreActivity::class.java)
            // NEW_TASK is required because the activity is started from the Application context
            // rather than from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application.startActivity(intent)
        }
        return response
    }
}
