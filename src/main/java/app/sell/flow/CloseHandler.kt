/*
 * Bundles three unrelated no-argument actions into one function object. The constructor's kind
 * picks the branch, and target is cast to the type that branch needs, so a mismatched pair throws
 * ClassCastException only when invoke runs.
 */
package app.sell.flow

import com.dallaza.android.feature.browseevents.BrowseEventsActivity
import com.dallaza.android.feature.caltefen.CalteFenActivity
import com.dallaza.android.feature.sell.flow.upload.generic.pre_selection.TicketIssuanceMethodSelectionFragment
import com.dallaza.android.feature.share.ticket.AcceptSharedTicketActivity

class CloseHandler(private val target: Any?, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Kind 0 opens the TicketIssuanceMethodOptions article through the fragment's intercom and
        // returns whatever showArticle returns.
        0 -> (target as TicketIssuanceMethodSelectionFragment).intercom.showArticle(EventState.EventStateCanceled.TicketIssuanceMethodOptions)
        // Kind 1 returns the share_link extra. The cast to a non-null String throws if the intent
        // has no such extra.
        1 -> (target as AcceptSharedTicketActivity).intent.getStringExtra("share_link") as String
        else -> (target as CalteFenActivity).let { activity -> activity.startActivity(BrowseEventsActivity.Launcher.createIntent(activity.browseEventsIntentFactory.context, null)); activity.finish() }
    }
}
