/*
 * Shows HelpFragment as a bottom sheet when the activity starts and passes the intent extras to it
 * as the fragment's arguments.
 */
package com.dallaza.android.feature.help

import app.help2.HiltHelpActivity

class HelpActivity : HiltHelpActivity() {

    val fragmentTag = "helpFragment"

    override fun onStart() {
        super.onStart()

        // The tag lookup stops a second sheet from being added when onStart runs again while one
        // is already attached.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            val bottomSheet = HelpFragment()
            bottomSheet.arguments = intent.extras
            bottomSheet.show(supportFragmentManager, fragmentTag)
        }
    }
}
