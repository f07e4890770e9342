package integrity

import android.content.Context
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import kotlinx.coroutines.tasks.await

/**
 * Asks Google Play Integrity for a signed token bound to [requestToken]'s nonce. IntegrityTokenApiImpl
 * puts the token (or the failure's message) on mutations that carry a deviceIntegrityToken input.
 */
class IntegrityManager(context: Context) {

    // Made on the first request, so building the graph never touches Play services; a failure to
    // create it then surfaces where the caller already catches token failures.
    private val playIntegrity by lazy { IntegrityManagerFactory.create(context.applicationContext ?: context) }

    /** Returns the Play Integrity token for [nonce]; throws when Play services can't give one. */
    suspend fun requestToken(nonce: String): String {
        val request = IntegrityTokenRequest.builder()
            .setNonce(nonce)
            .build()
        return playIntegrity.requestIntegrityToken(request).await().token()
    }
}
