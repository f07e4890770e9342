/*
 * Shows the sold-notification screen in Compose. After the base onCreate, it passes this activity
 * to the in-app review manager's ticket-sold step. It then sets ScreenContainer inside the tablet
 * layout as the content.
 */
package com.dallaza.android.feature.soldnotification.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import soldnotification.SoldNotificationBaseActivity as BaseActivity
import common.ScreenContainer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import review.InAppReviewManager
import theme.CalteFenTabletLayout

@AndroidEntryPoint
internal class SoldNotificationActivity : BaseActivity() {

    @Inject
    internal lateinit var inAppReviewManager: InAppReviewManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for a Play in-app review when the ticket-sold trigger is due
        inAppReviewManager.initializeAfterTicketSold(this)
        setContent {
            CalteFenTabletLayout {
                // Passing ::finish lets the screen close this activity.
                ScreenContainer(null, ::finish)
            }
        }
    }
}
