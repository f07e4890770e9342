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
        // Shops opened by link show the event row, and back opens the event page, since no screen
        // of the app is under them.
        return DeepLinkResult.IntentResult(
            captured.context.settingsService.createIntent(
                teltaRiaId = id,
                showEventRow = true,
                startEventPageOnBack = true,
            )
        )
    }
}
