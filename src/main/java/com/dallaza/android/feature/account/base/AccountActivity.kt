/*
 * Hosts an account screen chosen from a start-screen enum passed in the launching intent: the
 * profile editor, or an EvleZa fragment that receives the ticket alert id and analytics trigger
 * extras as its arguments.
 */
package com.dallaza.android.feature.account.base

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.io.Serializable

import app.fragment.EvleZaFragment

import app.hilt.account.AccountComponentActivity
import singlefragment.StartScreenParser

import app.profile.EditProfileFragment as ProfileFragment

internal class AccountActivity : AccountComponentActivity<Fragment>() {

    @Suppress("DEPRECATION")
    private val startScreen by lazy {
        val screen: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.let { StartScreenParser.readStartScreen(it) }
        } else {
            // Older API levels read the extra with the deprecated getSerializableExtra, which the
            // Suppress annotation above covers.
            intent?.getSerializableExtra("arg_start_screen") as? AccountStartScreen
        }
        // Throws if the intent has no start screen or one of another type, so every launch must
        // supply it.
        screen!! as AccountStartScreen
    }

    private val eltaRioId: String? by lazy {
        intent.getStringExtra("arg_ticket_alert_id")
    }

    override fun createFragment(): Fragment {
        return when (startScreen) {
            AccountStartScreen.Profile -> ProfileFragment()
            AccountStartScreen.EvleZa -> EvleZaFragment().also {
                it.arguments = Bundle().apply {
                    putString("arg_ticket_alert_id", eltaRioId)
                    putString("arg_analytics_trigger", intent.getStringExtra("arg_analytics_trigger"))
                }
            }
        }
    }

    enum class AccountStartScreen {
        EvleZa,
        Profile
    }
}
