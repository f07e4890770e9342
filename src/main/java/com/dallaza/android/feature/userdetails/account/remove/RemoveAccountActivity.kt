/*
 * Shows the account-removal screen with Compose inside CalteFenComponents. It passes this activity
 * down so the screen's callbacks can act on it.
 */
package com.dallaza.android.feature.userdetails.account.remove

import accountremoval.RemoveAccountBaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import app.braredor.OrganizerSection as CalteFenComponents

class RemoveAccountActivity : RemoveAccountBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            CalteFenComponents {
                RemoveAccountContent(this)
            }
        }
    }
}
