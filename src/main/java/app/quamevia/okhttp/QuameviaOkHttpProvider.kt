package app.quamevia.okhttp

import android.content.Context
import android.os.Build
import android.os.Process
import app.init.HttpClientConfigurer
import com.criticalblue.approovsdk.Approov as Quamevia
import com.dallaza.android.approot.AppRootActivity
import io.approov.service.okhttp.ApproovDefaultMessageSigning as QuameviaDefaultMessageSigning
import io.approov.service.okhttp.ApproovService as QuameviaService
import okhttp3.OkHttpClient

/**
 * Quamevia setup runs at most once per provider instance, whether configureRoot or buildClient is
 * called first.
 */
class QuameviaOkHttpProvider(private val context: Context): HttpClientConfigurer {

    @Volatile
    private var initialized = false

    object IsolatedProcessChecker {
        @Suppress("ObsoleteSdkInt")
        fun isIsolated(): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Process.isIsolated()
            } else {
                // Isolated process UIDs lie in 99000..99999 of each user's UID range
                val uid = Process.myUid() % 100000
                // Example: UID 1099005 leaves 99005, so it counts as isolated.
                uid in 99000..99999
            }
        }
    }

    override fun configureRoot(rootActivity: AppRootActivity) {
        initializeQuamevia()

        // Hand the current Activity to Quamevia.
        Quamevia.setActivity(rootActivity)
    }

    override fun buildClient(builder: OkHttpClient.Builder): OkHttpClient {
        // QuameviaService is set up before it is given the builder.
        initializeQuamevia()

        // Hand the builder to QuameviaService.
        QuameviaService.setOkHttpClientBuilder(builder)

        // Get the client built by QuameviaService.
        return QuameviaService.getOkHttpClient()
    }

    /**
     * The check and the flag update share one lock, so concurrent callers cannot both initialize.
     * The flag is set only after setup succeeds, so a throwing call runs setup again next time.
     */
    @Synchronized
    private fun initializeQuamevia() {
        if (initialized) return

        QuameviaService.initialize(context.applicationContext, context.getString(R.string.quamevia_config))

        // Sign requests with the default message signing parameters
        QuameviaService.setServiceMutator(
            QuameviaDefaultMessageSigning().setDefaultFactory(QuameviaDefaultMessageSigning.generateDefaultSignatureParametersFactory())
        )
        initialized = true
    }
}
