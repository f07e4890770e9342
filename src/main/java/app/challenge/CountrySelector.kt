/*
 * The contract for a composable that picks a region code or reports dismissal.
 */
package app.challenge

import androidx.compose.runtime.Composable

interface CountrySelector {
    @Composable
    fun show(
        onCountryCodeSelected: (String) -> Unit,
        onDismissed: () -> Unit
    )
}
