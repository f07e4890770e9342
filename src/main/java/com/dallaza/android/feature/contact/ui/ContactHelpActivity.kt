package com.dallaza.android.feature.contact.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import app.checkout2.PaymentFormCallbacks
import contact.ContactHelpBaseActivity
import com.dallaza.android.feature.contact.ui.ContactHelpScreen
import app.editlisting.ListingContactHandler
import io.intercom.android.sdk.m5.conversation.ui.B_2
import theme.SolarTheme as AppTheme

class ContactHelpActivity : ContactHelpBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                ContactHelpScreen(
                    onBack = remember(this@ContactHelpActivity) {
                        B_2(this@ContactHelpActivity, 1)
                    },
                    onProfileClick = remember(this@ContactHelpActivity) {
                        PaymentFormCallbacks(this@ContactHelpActivity, 3)
                    },
                    onStartConversationClick = remember(this@ContactHelpActivity) {
                        ListingContactHandler(this@ContactHelpActivity, 2)
                    }
                )
            }
        }
    }
}
