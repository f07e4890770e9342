/*
 * Returns a callback that writes each new string into queryState.
 */
package newevent.ui

import androidx.compose.runtime.MutableState

@Suppress("FunctionNaming")
fun FormCallbacks(queryState: MutableState<String>): (String) -> Unit = { queryState.value = it }
