// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served here; its
// link service can't be reached): the members the deep-link entry (DeepLinkActivity) calls. No intent
// carries a dynamic link that the service resolved, so each lookup succeeds with none and the caller
// routes the intent's own data.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PendingDynamicLinkData(val link: Uri?)

class FirebaseDynamicLinks private constructor() {
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> = Tasks.forResult(null)

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
