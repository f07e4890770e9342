package app.autobuy2

import L0.l0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.media2.PlaceablesLayout
import app.media2.ToggleColumn
import app.payment.setup.AutoBuy2
import com.dallaza.android.core.model.id.ID

/**
 * Composes the auto buy sheet again with the captured arguments.
 */
fun AutoBuySubcomposeContent(
    eventId: ID,
    state: AutoBuy2,
    onSubmit: Function0<Unit>,
    changed: Int,
): Function2<Composer, Int, Unit> = { composer, _ ->
    AutoBuyScreen.AutoBuySheet(eventId, state, onSubmit, composer, updateChangedFlags(changed or 1))
}

/**
 * Measures the "full" slot, then lays out the "content" slot with the widest
 * placeable as width and the sum of all heights as height.
 */
public fun AutoBuySubcomposeContent(
    changed: Int,
    tabState: l0_2,
    toggleState: MutableState<Boolean>,
    screenName: String,
): SubcomposeMeasureScope.(Constraints) -> MeasureResult = { constraints ->
    val measurables = subcompose("full") {
        PlaceablesLayout(screenName, tabState)
    }
    // The "full" slot is measured but never placed.
    for (measurable in measurables) {
        measurable.measure(constraints)
    }
    val measurables2 = subcompose("content") {
        ToggleColumn(changed, tabState, toggleState, screenName)
    }
    val list = measurables2.map { measurable2 -> measurable2.measure(constraints) }

    val maxWidthOrNull = list.maxOfOrNull { placeable -> placeable.width }
    val width3 = maxWidthOrNull ?: 0
    var sumOf = 0
    for (placeable2 in list) {
        sumOf += placeable2.height
    }

    layout(width3, sumOf) {
        // Stacks the content placeables vertically.
        var y = 0
        for (placeable in list) {
            placeable.placeRelative(0, y)
            y += placeable.height
        }
    }
}
