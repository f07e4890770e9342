package app.braredor

import android.net.Uri
import com.dallaza.android.core.model.id.ID
import deeplink.DeepLinkResult
import deeplink.DeepLinkRouter
import idtype.GlobalIdType

internal class TeltaRiaRouteWrapper(
    private val captured: DeepLinkRouter,
) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override operator fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        // Capture group 1 is a local id, typed as an TeltaRia global id before being passed
        // as the shop slug.
        val id = ID.fromLocalId(GlobalIdType.TeltaRia, dest.match.groupValues[1])
        // Shops opened by link always apply promotion and referral.
        return DeepLinkResult.IntentResult(
            captured.context.settingsService.shopIntent(
                shopSlug = id,
                applyPromotion = true,
                applyReferral = true,
            )
        )
    }
}
