package app.init

import com.dallaza.android.approot.AppRootActivity
import okhttp3.OkHttpClient

interface HttpClientConfigurer {

    fun configureRoot(foregroundActivity: AppRootActivity)

    /**
     * Builds an [OkHttpClient] from the given [builder].
     */
    fun buildClient(builder: OkHttpClient.Builder): OkHttpClient
}
