// Stand-in for the Braze SDK's BrazeInAppMessageManager (not on Maven Central). In-app messages
// come from Braze's servers, which are not reached here: the manager only keeps the context it
// was subscribed with, and no message arrives.
package com.braze.ui.inappmessage

import android.content.Context

class BrazeInAppMessageManager private constructor() {

    private var applicationContext: Context? = null

    fun ensureSubscribedToInAppMessageEvents(context: Context) {
        if (applicationContext == null) applicationContext = context.applicationContext
    }

    companion object {
        private val instance = BrazeInAppMessageManager()

        @JvmStatic
        fun getInstance(): BrazeInAppMessageManager = instance
    }
}
