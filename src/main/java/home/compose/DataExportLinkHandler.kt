package home.compose

import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.account.profile.dataexport.UserDataExportDownloadService
import deeplink.DeepLinkResult
import deeplink.DeepLinkRouter

/**
 * "profile/export/download/<id>": the user's data export. The link is handed to
 * [UserDataExportDownloadService] (its "uri" extra), which downloads the file and posts a
 * notification that opens it.
 */
class DataExportLinkHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult =
        DeepLinkResult.ServiceResult(
            Intent(router.context.appContext.context, UserDataExportDownloadService::class.java).putExtra("uri", uri)
        )
}
