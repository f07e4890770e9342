/*
 * Handles a removal request carrying an id and a hash by reading both from intent extras and
 * composing the removal screen with them. Both extras are required: if either is missing, onCreate
 * throws before any UI is set.
 */
package com.dallaza.android.feature.ticket_alerts.deeplink

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import app.hilt.base.HiltComponentActivity
import app.hilt.base.EltaRioIdAndHash
import theme.SolarTheme as AppTheme
import com.dallaza.android.core.model.id.ID
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemoveEltaRioByHashActivity : HiltComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and up the typed getter returns only an ID. Below that, the untyped getter is
        // followed by a safe cast, so a parcelable of another type gives null rather than a crash.
        val globalId = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(
                    "arg_ticket_alert_global_id",
                    ID::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("arg_ticket_alert_global_id") as? ID
            }
        }
        val hash = intent.getStringExtra("arg_ticket_alert_hash")
        // The elvis throw applies to the whole if expression, so a null id or a null hash each end
        // in IllegalArgumentException.
        val args = if (globalId != null && hash != null) {
            EltaRioIdAndHash(
                id = globalId,
                hash = hash,
            )
        } else {
            null
        }
            ?: throw IllegalArgumentException("No arguments provided")

        setContent {
            AppTheme {
                RemoveEltaRioContent(
                    args = args,
                    activity = this@RemoveEltaRioByHashActivity
                )
            }
        }
    }
}
