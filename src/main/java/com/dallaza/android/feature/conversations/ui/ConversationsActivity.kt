/*
 * Starts a conversations screen whose root binding is created lazily by a factory. On creation it
 * reads the intent's boolean flags and navigates the nav host to open or start a support
 * conversation, passing all extras on as arguments.
 */
package com.dallaza.android.feature.conversations.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import elratix.ConversationsBindingFactory
import elratix.HiltConversationsActivity
import com.dallaza.android.feature.conversations.R

class ConversationsActivity : HiltConversationsActivity() {

    override val rootBinding by lazy(ConversationsBindingFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extras, it returns right after super.onCreate, so no navigation is triggered.
        val args = intent?.extras ?: return
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_conversations)
        when {
            // Branches are checked in order, so when both flags are true, opening an existing
            // conversation wins.
            args.getBoolean("ARG_ACTION_OPEN_CONVERSATION", false) -> {
                (navHostFragment as NavHostFragment).navController.navigate(R.id.openSupportConversation, args, null)
            }
            args.getBoolean("ARG_ACTION_START_CONVERSATION", false) -> {
                (navHostFragment as NavHostFragment).navController.navigate(R.id.startSupportConversation, args, null)
            }
        }
    }
}
