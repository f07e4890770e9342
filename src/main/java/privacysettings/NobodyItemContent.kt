/*
 * Shows the NOBODY radio row, checked only when selectedLevel is NOBODY, and completes through an
 * OnDismissCoroutine made from the shared scope, sheet state, callback and loading flag.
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
fun LazyItemScope.NobodyItemContent(
  selectedLevel: PrivacyLevel,
  sheetState: a7_2,
  coroutineScope: CoroutineScope,
  isLoading: MutableState<Boolean>,
  onLevelSelected: (PrivacyLevel) -> Unit
) {
  val itemText = privacyLevelLabel(PrivacyLevel.NOBODY)
  InputRow(
    model =
    InputRowModel(
      text = itemText,
      isChecked = selectedLevel == PrivacyLevel.NOBODY,
      listType = ListType.Radio,
    ),
    onComplete =
    remember(coroutineScope, sheetState, onLevelSelected) {
      // Remembered against the scope, sheet state and callback only, so a replaced isLoading state
      // is not seen until one of those keys changes.
      OnDismissCoroutine(coroutineScope, sheetState, onLevelSelected, isLoading)
    }
  )
}
