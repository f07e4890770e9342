/*
 * Hosts the inbox navigation graph and can open a single message directly. If the launch intent
 * carries "arg_message_id", onCreate navigates to the detail destination with that id under
 * "messageId". onSaveInstanceState stores the intent extras under "args", and onCreate reads them
 * back only when the intent has no extras.
 */
package com.dallaza.feature.notification.inbox.ui

import android.os.Build
import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import com.dallaza.feature.notification.inbox.R
import com.dallaza.feature.notification.inbox.databinding.NavHostInboxMessagesBinding

import java.util.HashMap

import l4.S_2

import up.BaseActivity
import up.InboxMessageArgs

class NotificationInboxActivity : BaseActivity() {

    private val bindingDelegate by lazy {
        NavHostInboxMessagesBinding.inflate(layoutInflater)
    }

    override fun getBinding() = bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to the extras stored in onSaveInstanceState
        val args = intent?.extras ?: savedInstanceState?.let { state ->
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 has a typed getParcelable; older versions use the untyped overload, and
                // the cast gives null if the value is not a Bundle.
                state.getParcelable("args", Bundle::class.java)
            } else {
                state.getParcelable<android.os.Parcelable>("args") as? Bundle
            }
        }
        // Without args, no navigation is done here.
        if (args != null) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.messagesHostFragment) as NavHostFragment

            val messageId = args.getString("arg_message_id")
            if (messageId != null) {
                val map = HashMap<String, Any>()
                map["messageId"] = messageId
                val messageArgs = InboxMessageArgs(map)
                val navArgs = Bundle()
                // The id was just put into the map, so for a non-null id this check always passes.
                if (messageArgs.arguments.containsKey("messageId")) {
                    navArgs.putString("messageId", messageArgs.arguments["messageId"] as String?)
                }
                // Single top, no pop-up target and default animations
                navHostFragment.k().q(
                    R.id.inbox_message_show_fragment,
                    navArgs,
                    S_2(true, false, -1, false, false, -1, -1, -1, -1))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves only the intent extras; if there are none, nothing is stored and a later fallback
        // finds no "args".
        intent?.extras?.let { outState.putParcelable("args", it) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Hands Up to the back dispatcher, then returns true to report it handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
