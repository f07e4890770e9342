package deeplink

import android.content.Intent
import android.net.Uri
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.ticket_alerts.deeplink.RemoveEltaRioByHashActivity
import idtype.GlobalIdType

internal class RemoveEltaRioHandler(
    val dependencies: DeepLinkRouter
) : (Uri, MatchResult.Destructured) -> DeepLinkResult {

    override operator fun invoke(uri: Uri, destination: MatchResult.Destructured): DeepLinkResult = with(destination.match) {
        // The path carries a local id, which is turned into a EltaRio global ID before it is
        // passed on.
        val id = ID.fromLocalId(GlobalIdType.EltaRio, groupValues[1])
        val hash = groupValues[2]

        val intent = Intent(dependencies.context.evleZaContext.context, RemoveEltaRioByHashActivity::class.java)
            .putExtra("arg_ticket_alert_global_id", id)
            .putExtra("arg_ticket_alert_hash", hash)

        DeepLinkResult.IntentResult(intent)
    }
}
