/*
 * Holds one nullable value, starting at null, with a read-only view.
 */
package app.payments

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SharedStateHolder {
    val stateFlow = MutableStateFlow<Any?>(null)
    val sharedStateFlow: StateFlow<Any?> = stateFlow
}
