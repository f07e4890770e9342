/*
 * Pairs a tab's title with the composable that draws its page.
 */
package elratix

import androidx.compose.runtime.Composable

data class TabSpec(
	val label: String,
	val content: @Composable () -> Unit,
)
