/*
 * Shows the FOLLOWERS radio row, checked only when selectedLevel equals FOLLOWERS, and hands its
 * completion to an OnSelectCoroutine made from the shared scope, sheet state, callback and loading
 * flag.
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
fun LazyItemScope.FollowersItemContent(
  selectedLevel: PrivacyLevel,
  sheetState: a7_2,
  coroutineScope: CoroutineScope,
  isLoading: MutableState<Boolean>,
  onLevelSelected: (PrivacyLevel) -> Unit
) {
  val itemText = privacyLevelLabel(PrivacyLevel.FOLLOWERS)
  InputRow(
    model =
    InputRowModel(
      text = itemText,
      isChecked = selectedLevel == PrivacyLevel.FOLLOWERS,
      listType = ListType.Radio,
    ),
    onComplete =
    remember(coroutineScope, sheetState, onLevelSelected) {
      // Arguments are positional, so their order must match OnSelectCoroutine's parameters;
      // isLoading is left out of the remember keys and only updates when another key changes.
      OnSelectCoroutine(
        coroutineScope,
        sheetState,
        onLevelSelected,
        isLoading
      )
    }
  )
}
