/*
 * Renders the about section for the profile held in the state.
 */
package app.profile.nav

import androidx.compose.runtime.Composable

@Composable
private fun ProfileSectionItem(uiState: ProfileState) {
  ProfileAbout(profile = uiState.profile)
}
