package home.compose

import android.content.Intent
import android.net.Uri
import deeplink.DeepLinkResult
import deeplink.DeepLinkRouter

/**
 * "profile/export/download/<id>": the user's data export is a file the app has no screen for, so the
 * link is handed to a browser, which downloads it. The selector keeps the app itself, which claims
 * these links, from being picked again.
 */
class DataExportLinkHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult =
        DeepLinkResult.IntentResult(
            Intent(Intent.ACTION_VIEW, uri).apply {
                selector = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            }
        )
}
