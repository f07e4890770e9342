/*
 * Calls openTicketsList once when first composed. Later recompositions do not repeat it, but
 * leaving and re-entering composition does.
 */
package app.beldavo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun OpenTicketsEffect(openTicketsList: () -> Unit) {
    LaunchedEffect(Unit) {
        openTicketsList.invoke()
    }
}
