/*
 * Import screen state: either the loaded sync actions or the error.
 */
package app.pelrarex.state

import tickets.sync.SyncActions

sealed class ImportState {
    data class Loaded(val actions: SyncActions) : ImportState()
    data class Error(val cause: Throwable) : ImportState()
}
