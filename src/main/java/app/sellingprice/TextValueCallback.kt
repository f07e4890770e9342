/*
 * Writes each new text value into the held state first, then passes the same value to the change
 * callback.
 */
package app.sellingprice

import androidx.compose.runtime.MutableState

class TextValueCallback(
    private val valueState: MutableState<String>,
    private val onValueChanged: (value: String) -> Unit,
) : (String) -> Unit {

    override fun invoke(value: String) {
        valueState.value = value
        onValueChanged(value)
    }
}
