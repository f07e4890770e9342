/*
 * Shows the email verification screen, built from the launching intent, and records a
 * "Verification Email" screen view when the activity is created.
 */
package com.dallaza.android.feature.userdetails.verification.email

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import email.verification.ui.EmailVerificationScreen
import emailui.BaseEmailVerificationActivity
import help.IntercomManager
import javax.inject.Inject
import kotlin.collections.listOf as destinations

@AndroidEntryPoint
class EmailVerificationActivity : BaseEmailVerificationActivity() {

    @JvmField
    @Inject
    var intercomManager: IntercomManager? = null

    /** Set once the link's hashes are verified; closing then reports the flow's email step done. */
    var isEmailVerified = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent = getIntent()
        setContent { EmailVerificationScreen(this, intent) }
        // This is logged only in onCreate, so a new intent delivered to the same instance records
        // no second screen view.
        orwell.artistFollowSinkHolder.track(destinations("rudder_screen"), "Verification Email", emptyMap())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A link delivered to the running activity replaces the content with a screen built from
        // that new intent instead of starting another instance.
        setContent { EmailVerificationScreen(this, intent) }
    }
}
