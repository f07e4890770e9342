/*
 * Hosts a Compose screen for browsing events. onCreate reads a BrowseEventsExtras parcel from the
 * launch intent, then renders the view model's collected uiState inside ThemeWrapper. A single
 * remembered boolean drives the consent dialog; BrowseEventsEffect also receives it, and the
 * dialog passes the grant result back to the current uiState.
 */
package com.dallaza.android.feature.discovery.ui.browse_events

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import base.BaseActivity
import dialog.BrowseEventsDialog
import javax.inject.Inject
import navigation.Navigator
import theme.ThemeWrapper
import tracking.Screens

class BrowseEventsActivity :
    BaseActivity(),
    Screens.Provider {

    @Inject
    lateinit var navigator: Navigator

    private val viewModel: BrowseEventsViewModel by viewModels()
    override val screen: Screens.Screen = Screens.Screen.DISCOVERY
    lateinit var extras: BrowseEventsExtras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only set when the intent carries a bundle; a missing or foreign value falls back to defaults
        intent.extras?.let {
            // API 33 added the class-typed getParcelable, so older versions use the untyped call
            // with a safe cast. A stored value of another type then yields null too.
            extras = (
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable("arg_extras", BrowseEventsExtras::class.java)
                } else {
                    it.getParcelable<Parcelable>("arg_extras") as? BrowseEventsExtras
                }
            ) ?: BrowseEventsExtras()
        }
        setContent {
            val uiState = viewModel.uiState.collectAsState()
            val showConsentDialog = remember { mutableStateOf(false) }
            if (showConsentDialog.value) {
                // The grant callback hides the dialog and reads uiState.value only when it is
                // invoked, so it reaches the latest state. The second callback hides the dialog
                // without reporting any result.
                BrowseEventsDialog(
                    remember(uiState) {
                        { granted: Boolean ->
                            showConsentDialog.value = false
                            uiState.value.onConsentResult(granted)
                        }
                    },
                    remember { { showConsentDialog.value = false } },
                    null
                )
            }
            // Keyed on Unit, so the effect starts once when this composition begins and
            // recomposition does not restart it.
            LaunchedEffect(Unit) {
                BrowseEventsEffect(
                    activity = this@BrowseEventsActivity,
                    showConsentDialog = showConsentDialog
                )
            }
            ThemeWrapper {
                BrowseEventsContent(activity = this@BrowseEventsActivity, uiState = uiState.value)
            }
        }
    }

    object IntentFactory {
        /**
         * The key must match the one onCreate reads, or the screen falls back to defaults.
         */
        fun createIntent(context: Context, extras: BrowseEventsExtras): Intent =
            Intent(context, BrowseEventsActivity::class.java).putExtra("arg_extras", extras)
    }
}
