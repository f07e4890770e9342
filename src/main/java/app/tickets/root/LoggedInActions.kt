/*
 * Bundles the callbacks of the logged-in tickets screen into a single value.
 */
package app.tickets.root

import com.dallaza.android.core.model.id.ID

/**
 * As a data class, two instances are equal only when each lambda compares equal.
 */
internal data class LoggedInActions(
    val onDismissDialog: () -> Unit,
    val onOwnedTicketGroupClick: (id: ID) -> Unit,
    val onImportedFileClick: (id: ID) -> Unit,
    val onPastEventClick: (id: ID) -> Unit,
    val showErrorSnackbar: (e: Exception) -> Unit,
    val onNavigateHome: () -> Unit,
)
