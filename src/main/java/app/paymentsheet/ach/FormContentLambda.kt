/*
 * Composable lambda that renders a FieldsSection with the captured enabled flag, FieldController
 * and optional DeepLinkResolver, passing an empty set as the third argument.
 */
package app.paymentsheet.ach

import androidx.compose.runtime.Composable
import app.otp.DeepLinkResolver
import app.otp.FieldController
import app.otp.FieldsSection

class FormContentLambda(
    private val enabled: Boolean,
    private val labelText: FieldController,
    private val appearance: DeepLinkResolver?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FieldsSection(enabled, labelText, emptySet(), appearance)
    }
}
