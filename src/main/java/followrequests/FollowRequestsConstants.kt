/*
 * Holds the header content for the incoming and outgoing sections. RequestsLazyContent passes
 * these to its header items. Each is an object property set once, so every header item gets the
 * same lambda instance rather than a new one for each pass.
 */
package followrequests

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection as SectionTitle

object FollowRequestsConstants {

    val incomingHeader: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(title = stringResource(R.string.profile_follow_requests_incoming_requests))
    }

    val outgoingHeader: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(title = stringResource(R.string.profile_o_follow_requests_outgoing_requests))
    }
}
