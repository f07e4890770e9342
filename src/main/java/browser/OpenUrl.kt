package browser

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the URL in the browser that handles it, with a plain ACTION_VIEW intent.
 */
fun openUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
