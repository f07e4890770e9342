/*
 * Deep-link handler that treats capture group 1 as a local id, wraps it as an OrganizerBrand-typed
 * global ID, and returns the intent context's entity-page intent as an IntentResult.
 */
package app.braredor

import android.net.Uri
import com.dallaza.android.core.model.id.ID
import deeplink.DeepLinkResult
import deeplink.DeepLinkRouter
import idtype.GlobalIdType

internal class OrganizerBrandRouteWrapper(
    private val captured: DeepLinkRouter,
) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override operator fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult =
        DeepLinkResult.IntentResult(
            captured.context.intentContext.createEntityPageIntent(
                organizerBrandId = ID.fromLocalId(GlobalIdType.OrganizerBrand, dest.match.groupValues[1]),
            )
        )
}
