/*
 * Calls sheetState.b(), then clears the loading flag before onLevelSelected receives NOBODY.
 */
package privacysettings

import G0.a7_2
import androidx.compose.runtime.MutableState
import social.PrivacyLevel

suspend fun SelectNobodyEffect(
  sheetState: a7_2,
  onLevelSelected: (PrivacyLevel) -> Unit,
  isLoading: MutableState<Boolean>
) {
  sheetState.b()
  isLoading.value = false
  onLevelSelected(PrivacyLevel.NOBODY)
}
