/*
 * Parses typed text as a decimal amount and reports it in cents. For example, "12.5" reports 1250.
 * Zero, negative amounts and text that cannot be parsed, such as "" or "abc", all report null.
 */
package editlisting

import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

class PriceInputHandler(
        val amountState: MutableState<String>,
        val onAmountParsed: (Int?) -> Unit
) : (String) -> Unit {
    override fun invoke(input: String) {
        try {
            val cents = (input.toDouble() * 100).roundToInt()
            if (cents > 0) {
                onAmountParsed(cents)
            } else {
                onAmountParsed(null)
            }
        } catch (e: Throwable) {
            onAmountParsed(null)
        }
        // The raw input is stored even when it does not parse, so the field keeps exactly what was
        // typed.
        amountState.value = input
    }
}
