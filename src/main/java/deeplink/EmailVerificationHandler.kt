/*
 * Creates an intent for the email verification screen that carries the link's first and second
 * capture groups as two separate extras.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.userdetails.verification.email.EmailVerificationActivity

internal class EmailVerificationHandler(
    val dependencies: DeepLinkRouter
) : (Uri, MatchResult.Destructured) -> DeepLinkResult {

    override operator fun invoke(uri: Uri, destination: MatchResult.Destructured): DeepLinkResult = with(destination.match) {
        val hash = groupValues[1]
        val combinedHash = groupValues[2]

        // The cast throws ClassCastException if the order context's context is not a Context.
        val intent = Intent(dependencies.context.orderContext.context as Context, EmailVerificationActivity::class.java)
        intent.putExtra("key_hash", hash)
        intent.putExtra("key_combinedHash", combinedHash)

        DeepLinkResult.IntentResult(intent)
    }
}
