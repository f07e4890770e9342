/*
 * Draws the radio row for the EVERYONE level, checked only while selectedLevel is EVERYONE, and
 * uses an OnToggleCoroutine built from the scope, sheet state, callback and loading flag as the
 * row's completion handler.
 */
package privacysettings

import G0.a7_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.eventdetail.InputRow
import app.eventdetail.InputRowModel
import app.eventdetail.InputRowModel.ListType
import kotlinx.coroutines.CoroutineScope
import social.PrivacyLevel

@Composable
fun LazyItemScope.EveryoneItemContent(
  selectedLevel: PrivacyLevel,
  sheetState: a7_2,
  coroutineScope: CoroutineScope,
  isLoading: MutableState<Boolean>,
  onLevelSelected: (PrivacyLevel) -> Unit
) {
  val itemText = privacyLevelLabel(PrivacyLevel.EVERYONE)
  InputRow(
    model =
    InputRowModel(
      text = itemText,
      isChecked = selectedLevel == PrivacyLevel.EVERYONE,
      listType = ListType.Radio,
    ),
    onComplete =
    remember(coroutineScope, sheetState, onLevelSelected) {
      // Rebuilt only when the scope, sheet state or callback changes; isLoading is not a key, so a
      // new state object passed later is ignored until one of those keys changes.
      OnToggleCoroutine(
        coroutineScope = coroutineScope,
        sheetState = sheetState,
        onLevelSelected = onLevelSelected,
        isLoading = isLoading
      )
    }
  )
}
