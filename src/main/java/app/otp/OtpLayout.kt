/*
 * Places the top and bottom composables as two separate content groups of one Layout, measured and
 * positioned by OtpLayoutMeasurePolicy, which is remembered across recompositions.
 */
package app.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun OtpLayout(
    top: @Composable () -> Unit,
    bottom: @Composable () -> Unit,
    modifier: Modifier
) {
    val contents = listOf(top, bottom)
    val measurePolicy = remember { OtpLayoutMeasurePolicy }
    Layout(
        contents = contents,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
