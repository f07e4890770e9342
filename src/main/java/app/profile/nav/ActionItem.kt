/*
 * Wraps ProfileSectionText as a composable that forwards only its click callback.
 */
package app.profile.nav

import androidx.compose.runtime.Composable

@Composable
private fun ActionItem(onClick: () -> Unit) {
  ProfileSectionText(onClick)
}
