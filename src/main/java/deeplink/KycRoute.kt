/*
 * Builds an Intent for KycActivity for every matched link, without reading the URI or any captured
 * group.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity
import kotlin.text.MatchResult

internal class KycRoute constructor(private val component: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult? {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult.IntentResult {
        // KYC opens with open_basic_fields set to false.
        return component.context.notificationService.run {
            DeepLinkResult.IntentResult(
                intent = Intent(context, KycActivity::class.java).putExtra("open_basic_fields", false)
            )
        }
    }
}
