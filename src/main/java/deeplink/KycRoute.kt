package deeplink

import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity
import text.NavRequest

internal class KycRoute constructor(private val component: DeepLinkRouter) : (Uri, NavRequest.NavDestination) -> Any? {

    override fun invoke(uri: Uri, dest: NavRequest.NavDestination): DeepLinkNavigator.IntentResult {
        // Runs in sentry's scope so quirk resolves there; KYC opens with open_basic_fields set to
        // false.
        return component.dependency.sentry.run {
            DeepLinkNavigator.IntentResult(
                intent = Intent(quirk, KycActivity::class.java).putExtra("open_basic_fields", false)
            )
        }
    }
}
