/*
 * Shows the contact help Compose screen and turns its callbacks into platform actions. Back
 * finishes the activity, a call request opens the dialer and a WhatsApp request goes to a
 * ListingContactHandler.
 */
package com.dallaza.android.feature.contact.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import android.content.Intent
import contact.ContactHelpBaseActivity
import com.dallaza.android.feature.contact.ui.ContactHelpScreen
import app.editlisting.ListingContactHandler
import theme.SolarTheme as AppTheme

class ContactHelpActivity : ContactHelpBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Each callback is remembered with the activity as key, so recomposition keeps the
                // same lambda or handler. A call request for "123" becomes the URI tel:123 in an
                // ACTION_DIAL intent, which opens the dialer prefilled without placing the call.
                ContactHelpScreen(
                    onBack = remember(this@ContactHelpActivity) {
                        { finish() }
                    },
                    onCallRequested = remember(this@ContactHelpActivity) {
                        { phone: String -> startActivity(Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:$phone"))) }
                    },
                    onWhatsappRequested = remember(this@ContactHelpActivity) {
                        ListingContactHandler(this@ContactHelpActivity, 2)
                    }
                )
            }
        }
    }
}
