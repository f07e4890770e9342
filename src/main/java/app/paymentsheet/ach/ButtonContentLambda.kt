/*
 * Composable lambda that renders a TouchValueField with the captured enabled flag, value and icon
 * resource, passed by name.
 */
package app.paymentsheet.ach

import androidx.compose.runtime.Composable
import app.otp.TouchValue
import app.otp.TouchValueField

class ButtonContentLambda(
    private val iconRes: Int,
    private val value: TouchValue,
    private val enabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TouchValueField(enabled, value, iconResId = iconRes)
    }
}
