/*
 * Builds a collection entity page intent named by the first capture group of the matched link.
 */
package deeplink

import idtype.GlobalIdType
import com.dallaza.android.core.model.id.ID
import app.listing2.EntityType
import android.net.Uri

internal class CollectionDeepLinkHandler internal constructor(val dependencies: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    /**
     * The optional "location" query parameter becomes a City ID, so ?location=7 yields an ID made
     * from "7". With no such parameter, the id passed is null.
     */
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult =
        DeepLinkResult.IntentResult(
            dependencies.context.intentContext.createIntent(
                type = EntityType.COLLECTION,
                name = dest.match.groupValues[1],
                id = uri.getQueryParameter("location")?.let { ID.fromLocalId(GlobalIdType.City, it) },
            )
        )
}
