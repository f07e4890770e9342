package modules.main.core.ui.webview

import android.content.Intent
import android.net.Uri

/** Opens a link outside the app: a VIEW intent for the device's browser or the app that takes it. */
class IntentFactory {
    fun createIntent(uri: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
}
