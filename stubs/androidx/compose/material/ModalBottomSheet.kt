// Stand-in for Compose Material's (androidx.compose.material, not served here) modal bottom sheet
// state: only what the app calls. The state holds the sheet's value and the check that a change
// must pass; nothing draws a sheet from it.
package androidx.compose.material

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@RequiresOptIn
annotation class ExperimentalMaterialApi

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }

@ExperimentalMaterialApi
class ModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    val animationSpec: AnimationSpec<Float>,
    val confirmValueChange: (ModalBottomSheetValue) -> Boolean,
) {
    var currentValue by mutableStateOf(initialValue)
        private set
}

@ExperimentalMaterialApi
@Composable
fun rememberModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    animationSpec: AnimationSpec<Float>,
    confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
): ModalBottomSheetState = remember { ModalBottomSheetState(initialValue, animationSpec, confirmValueChange) }
