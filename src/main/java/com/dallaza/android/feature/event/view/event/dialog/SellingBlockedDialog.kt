/*
 * Fills the shared info dialog with a blocked-selling title and an event-named message, and opens
 * the matching help article when asked.
 */
package com.dallaza.android.feature.event.view.event.dialog

import androidx.navigation.fragment.navArgs
import com.dallaza.dallaza.R
import dialog.InfoDialog
import dialog.SellingBlockedDialogArgs
import intercom.ArticleLink
import support.ArticleLinkImpl

class SellingBlockedDialog : InfoDialog() {

    internal lateinit var intercomManager: ArticleLink

    private val args by navArgs<SellingBlockedDialogArgs>()

    override val title
        get() = getString(R.string.event_blocked_selling_title)

    /**
     * Each read formats the string anew, taking eventName from the navigation arguments, which are
     * parsed on first use.
     */
    override val message
        get() = getString(R.string.event_blocked_selling_message, args.eventName)

    override fun openIntercom() {
        (intercomManager as ArticleLinkImpl).showArticle(ArticleLink.Article.BuyingSellingBlocked)
    }
}
