/*
 * Wraps a string in a composable lambda that shows it as plain Text.
 */
package app.autobuy.payment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun LabelLambda(
    text: String,
): @Composable () -> Unit = {
    Text(text)
}
