/*
 * Chooses what the categorize activity shows from the IDs it read: the peldelix flow for a ticket,
 * a file search for a file, or a centered generic error when neither is set. Both flows share the
 * activity's search factory, logger and API. Both end through finishCategorized, so the caller
 * gets RESULT_OK whichever path completes.
 */
package com.dallaza.android.feature.categorize_imported_ticket

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.id.ID
import app.ui.status.ErrorState

@Composable
fun CategorizeImportedTicketScreen(
    ticketId: ID?,
    activity: CategorizeImportedTicketActivity,
    fileId: ID?,
    ticketIndex: Int,
) {
    // A ticket ID wins. When both IDs are present, the peldelix flow is shown and fileId and
    // ticketIndex are ignored.
    when {
        ticketId != null -> {
            app.peldelix.PeldelixFlowNavHost(
                ticketId = ticketId,
                onFinish = { activity.finishCategorized() },
                stackNavigateView = null,
                logger = activity.logger,
                searchFlowFactory = activity.searchFlowFactory,
                api = activity.api,
            )
        }

        fileId != null -> {
            // ticketIndex is used only on this path, and it is 0 when the intent carried none.
            app.search.showFileSearch(
                fileId = fileId,
                ticketIndex = ticketIndex,
                searchFlowFactory = activity.searchFlowFactory,
                onFinish = { activity.finishCategorized() },
                stackNavigateView = null,
                logger = activity.logger,
                api = activity.api,
            )
        }

        else -> {
            // There is no finish callback here, so leaving this state never sets RESULT_OK.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                ErrorState(
                    title = stringResource(R.string.generic_error_title),
                )
            }
        }
    }
}
