/*
 * Supplies the content for each index of a lazy list of FilterOption.Select entries, drawing one
 * chip row per entry. For the requested index it reads the entry's current values from the shared
 * selections map. It then builds or reuses three callbacks tied to that map and the filter
 * handler, and passes them with the entry to FilterChipsRow. The callbacks are kept in composition
 * slots, so a recomposition with the same inputs hands over the same instances.
 */
package app.jalvavel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.discovery.FilterOption

class FilterItemsContent(
    val items: List<FilterOption.Select>,
    val selections: SnapshotStateMap<String, List<String>>,
    val filterHandler: MutableState<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Collects which of the item scope and index have changed since the last composition.
        var dirty = changed
        // When the caller has left bits 6 unset, the composer is asked about the scope and the
        // code records 4 if it changed or 2 if it stayed the same.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // In the same way, bits 0x30 receive 32 or 16 for the index.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Example: with changed 0, an unchanged scope and a new index, dirty is 2 or 32, which is
        // 34. Then 34 and 0x93 gives 2, which is not 146, so the second argument is true. The else
        // branch skips the whole group.
        if (composer.o(dirty and 1, (dirty and 0x93) != 146)) {
            // items[index] throws IndexOutOfBoundsException for an index past the end, so the
            // list's item count must match items.size.
            val item = items[index]
            composer.startReplaceGroup(607272462)
            // An entry with no key in selections gets an empty list rather than null.
            val selected = selections[item.name].orEmpty()

            composer.startReplaceGroup(-1633490746)
            // The toggle callback is rebuilt when the selections map or the entry instance
            // changes, or when the slot is still empty. Otherwise the stored callback is reused.
            val toggleInvalid = composer.changed(selections) or composer.changedInstance(item)
            var onToggleValue = composer.rememberedValue()
            if (toggleInvalid || onToggleValue === Composer.Empty) {
                onToggleValue = ToggleFilterValue(selections, item)
                composer.updateRememberedValue(onToggleValue)
            }
            val onToggle = onToggleValue as (String) -> Unit
            composer.endReplaceGroup()

            // Each remember step has its own replace group, so its slot read and write stay paired
            // even though all three groups share one key.
            composer.startReplaceGroup(-1633490746)
            val clearInvalid = composer.changed(selections) or composer.changedInstance(item)
            var onClearValue = composer.rememberedValue()
            if (clearInvalid || onClearValue === Composer.Empty) {
                onClearValue = ClearFilterSelection(selections, item)
                composer.updateRememberedValue(onClearValue)
            }
            val onClear = onClearValue as () -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1633490746)
            // Only a new entry instance or an empty slot rebuilds this callback.
            val priceRangeInvalid = composer.changedInstance(item)
            var onPriceRangeValue = composer.rememberedValue()
            if (priceRangeInvalid || onPriceRangeValue === Composer.Empty) {
                onPriceRangeValue = SetFilterValue(item, filterHandler)
                composer.updateRememberedValue(onPriceRangeValue)
            }
            val onPriceRangeChange = onPriceRangeValue as () -> Unit
            composer.endReplaceGroup()

            FilterChipsRow(
                options = item,
                selected = selected,
                onToggle = onToggle,
                onClear = onClear,
                onPriceRangeChange = onPriceRangeChange,
                composer = composer,
                changed = 8,
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
