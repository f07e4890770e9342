/*
 * Reads two optional parcelable IDs and an index from the launching intent and hands them to the
 * categorize screen, which picks a flow and calls finishCategorized when it is done. That screen
 * reads the lateinit search factory and API, so injection must complete before content is composed
 * or the access throws.
 */
package com.dallaza.android.feature.categorize_imported_ticket

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

import feature.categorizeimport.di.InjectableCategorizeImportedTicketActivity
import javax.inject.Inject
import app.search.compose.SearchSheet as SearchFlowFactory
import theme.SolarTheme as AppTheme

class CategorizeImportedTicketActivity : InjectableCategorizeImportedTicketActivity() {

    @Inject
    lateinit var searchFlowFactory: SearchFlowFactory

    @Inject
    lateinit var api: DallaZaApi

    /** The caller reloads its tickets on RESULT_OK. */
    fun finishCategorized() {
        // The result is set before finish so that it goes back with the closing activity.
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the typed overload is used. Older releases use the deprecated untyped call
        // with a safe cast, so an extra of another type gives null instead of throwing.
        val fileId: ID? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("FILE_ID", ID::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<Parcelable>("FILE_ID") as? ID
        }
        val ticketId: ID? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("TICKET_ID", ID::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<Parcelable>("TICKET_ID") as? ID
        }

        // This is 0 when the intent carries no index.
        val ticketIndex = intent.getIntExtra("TICKET_INDEX_EXTRA", 0)

        setContent {
            AppTheme {
                CategorizeImportedTicketScreen(
                    ticketId = ticketId,
                    activity = this@CategorizeImportedTicketActivity,
                    fileId = fileId,
                    ticketIndex = ticketIndex,
                )
            }
        }
    }
}
