package privacysettings

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.graphql.SocialPrivacyLevel as PrivacyLevel

/**
 * Calls b(), clears the loading flag, then reports NOBODY, in that order.
 */
suspend fun SelectNobodyEffect(
  sheetState: SheetState,
  onLevelSelected: (PrivacyLevel) -> Unit,
  isLoading: MutableState<Boolean>
) {
  sheetState.hide()
  isLoading.value = false
  onLevelSelected(PrivacyLevel.NOBODY)
}
