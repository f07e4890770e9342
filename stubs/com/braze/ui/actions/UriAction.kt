// Stand-in for the Braze SDK's UriAction (not on Maven Central): a link from a Braze message,
// opened with ACTION_VIEW and its extras.
package com.braze.ui.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.appboy.enums.Channel

open class UriAction(
    val uri: Uri,
    val extras: Bundle?,
    val useWebView: Boolean,
    val channel: Channel,
) {
    open fun execute(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        extras?.let { intent.putExtras(it) }
        // Outside an activity the link needs a task of its own.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
