/*
 * Adds four radio rows to a lazy list, in the order everyone, followers of followers, followers,
 * nobody, all given the same selection, sheet state, scope, loading flag and callback; a
 * selectedLevel equal to one of these four checks exactly that row.
 */
package privacysettings

import G0.a7_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import social.PrivacyLevel

fun PrivacyLevelPickerList(
  scope: LazyListScope,
  selectedLevel: PrivacyLevel,
  sheetState: a7_2,
  coroutineScope: CoroutineScope,
  isLoading: MutableState<Boolean>,
  onLevelSelected: (PrivacyLevel) -> Unit
) {
  // Not composable itself: it only registers item lambdas on scope, and the rows compose later
  // when the list lays them out.
  with(scope) {
    item {
      EveryoneItemContent(selectedLevel, sheetState, coroutineScope, isLoading, onLevelSelected)
    }
    item {
      FollowersOfFollowersItemContent(selectedLevel, sheetState, coroutineScope, isLoading, onLevelSelected)
    }

    item {
      FollowersItemContent(selectedLevel, sheetState, coroutineScope, isLoading, onLevelSelected)
    }

    item {
      NobodyItemContent(selectedLevel, sheetState, coroutineScope, isLoading, onLevelSelected)
    }
  }
}
