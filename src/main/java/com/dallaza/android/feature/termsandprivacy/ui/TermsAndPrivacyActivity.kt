/*
 * Displays TermsAndPrivacyFragment with the intent extras as its arguments, under a fixed tag.
 */
package com.dallaza.android.feature.termsandprivacy.ui

import termsandprivacy.TermsAndPrivacyBaseActivity
import app.termsandprivacy.ui.TermsAndPrivacyFragment

class TermsAndPrivacyActivity : TermsAndPrivacyBaseActivity() {
    private val fragmentTag = "termsAndPrivacyFragment"

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and the fragment manager restores the
        // fragment itself, so the tag lookup stops a second copy from being shown.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            TermsAndPrivacyFragment().apply {
                arguments = intent.extras
            }.show(supportFragmentManager, fragmentTag)
        }
    }
}
