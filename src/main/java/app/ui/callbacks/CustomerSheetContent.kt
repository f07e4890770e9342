/*
 * Wraps onResult in two adapters, remembered so they are rebuilt only when onResult changes, and
 * passes them with fields of state to h1_2.b.
 */
package app.ui.callbacks

import Vg.h1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun CustomerSheetContent(
    state: com.stripe.android.customersheet.p_2.a_2,
    onResult: (com.stripe.android.customersheet.d_2) -> Unit
) {
    val onSelectedCallback = remember(onResult) {
        SheetResultAdapter(onResult)
    }

    val onResultCallback = remember(onResult) {
        ResultCallbackLambda(onResult)
    }

    h1_2.b(
        state.j,
        state.d,
        state.c,
        null,
        state.f,
        onSelectedCallback,
        state.g,
        state.h,
        onResultCallback
    )
}
