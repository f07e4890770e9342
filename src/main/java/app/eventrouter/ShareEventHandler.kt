/*
 * Shares an event through a system chooser, using a plain-text intent whose subject is a string
 * resource formatted with the title and whose text is the URL.
 */
package app.eventrouter

import android.content.Intent
import com.dallaza.android.feature.event.view.event.EventFragment

class ShareEventHandler(
    @JvmField val fragment: EventFragment,
) : (String, String) -> Unit {
    override fun invoke(
        title: String,
        url: String,
    ) {
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext()
        val intent =
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // Share subject text, formatted with the event title
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_event_handler_extra_subject, title))
                putExtra(Intent.EXTRA_TEXT, url)
            }
        fragment.startActivity(Intent.createChooser(intent, null))
    }
}
