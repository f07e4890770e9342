/*
 * Carries one integer amount and nothing else as dialog data.
 */
package app.compose.screens

data class BundleEltaRioDialogData(
    val amount: Int
)
