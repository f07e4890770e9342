/*
 * Builds a location entity page intent from a city link whose pattern captures a name and a local
 * city id.
 */
package deeplink

import idtype.GlobalIdType
import com.dallaza.android.core.model.id.ID
import app.listing2.EntityType
import android.net.Uri

internal class CityDeepLinkHandler internal constructor(val dependencies: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    /**
     * Example: captures ("paris", "42") give name "paris" and a City ID made from "42". The uri
     * itself is not read.
     */
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult =
        DeepLinkResult.IntentResult(
            dependencies.context.intentContext.createIntent(
                type = EntityType.LOCATION,
                name = dest.match.groupValues[1],
                id = ID.fromLocalId(GlobalIdType.City, dest.match.groupValues[2]),
            )
        )
}
