package app.sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/** A modal bottom sheet's state together with the keyboard's. */
@OptIn(ExperimentalMaterialApi::class)
class ModalSheetState(
    val sheetState: ModalBottomSheetState,
    val keyboardState: KeyboardState,
)
