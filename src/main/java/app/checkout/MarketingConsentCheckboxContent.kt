/*
 * Composes the marketing consent checkbox, which reads its checked value from a shared state and
 * writes taps back to that state before notifying a callback. Three source colors are resolved
 * against theme defaults into the twelve colors handed to the checkbox. The change handler is
 * remembered across recompositions until its keys change.
 */
package app.checkout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import theme.defaultCheckboxColors

class MarketingConsentCheckboxContent(
    @JvmField val checkedState: MutableState<Boolean>,
    @JvmField val onCheckedChange: (checked: Boolean) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if (changedFlags and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.testTag("MarketingConsentCheckbox")
            // Reading the state here subscribes this lambda, so any write to checkedState,
            // including one from the handler below, recomposes it.
            val isChecked = checkedState.value
            val checkedColor = D1.a_2.a(composer, R.color.darkGray20)
            val unspecifiedColor = f1.a0_2.m
            val defaults = defaultCheckboxColors(composer.consume(G0.K0_2.a_6) as G0.J0_2)
            val transparentColor = f1.a0_2.l
            // 16L is the packed value of an unspecified color; those fall back to the defaults
            val checkedCheckmarkColor = if (unspecifiedColor != 16L) unspecifiedColor else defaults.a
            // checkedColor feeds only the checked box and the checked border. transparentColor
            // feeds the unchecked checkmark, the unchecked box and the disabled unchecked box, and
            // unspecifiedColor feeds the remaining seven slots.
            val uncheckedCheckmarkColor = if (transparentColor != 16L) transparentColor else defaults.b
            // The three-way result is only ever tested against 0, so it acts as an equality check.
            // A checkedColor of 16L makes both the checked box and the checked border take the
            // defaults, and any other value is used directly.
            val checkedColorComparison = if (checkedColor < 16L) -1 else if (checkedColor == 16L) 0 else 1
            val checkedBoxColor = if (checkedColorComparison != 0) checkedColor else defaults.c
            val uncheckedBoxColor = if (transparentColor != 16L) transparentColor else defaults.d
            val disabledCheckedBoxColor = if (unspecifiedColor != 16L) unspecifiedColor else defaults.e
            // The reversed test here, and on the last border line, picks the same value as the
            // other lines; only the order of the branches differs.
            val disabledUncheckedBoxColor = if (transparentColor == 16L) defaults.f else transparentColor
            val disabledIndeterminateBoxColor = if (unspecifiedColor != 16L) unspecifiedColor else defaults.g
            val checkedBorderColor = if (checkedColorComparison == 0) defaults.h else checkedColor
            val uncheckedBorderColor = if (unspecifiedColor != 16L) unspecifiedColor else defaults.i
            val disabledBorderColor = if (unspecifiedColor != 16L) unspecifiedColor else defaults.j
            val disabledUncheckedBorderColor = if (unspecifiedColor != 16L) unspecifiedColor else defaults.k
            val disabledIndeterminateBorderColor = if (unspecifiedColor == 16L) defaults.l else unspecifiedColor
            val colors = G0.z0_2(
                checkedCheckmarkColor,
                uncheckedCheckmarkColor,
                checkedBoxColor,
                uncheckedBoxColor,
                disabledCheckedBoxColor,
                disabledUncheckedBoxColor,
                disabledIndeterminateBoxColor,
                checkedBorderColor,
                uncheckedBorderColor,
                disabledBorderColor,
                disabledUncheckedBorderColor,
                disabledIndeterminateBorderColor,
            )
            // Reuse the remembered handler unless the state or the callback changed
            composer.startReplaceGroup(-1633490746)
            // Both the state and the callback are keyed, so a new checkedState instance rebuilds
            // the handler.
            val changed = composer.changed(checkedState) or composer.changed(onCheckedChange)
            var onChange = composer.rememberedValue()
            if (changed || onChange === Composer.Empty) {
                // The handler writes the state first and then calls onCheckedChange, so the
                // callback sees a state that already holds the new value.
                onChange = { checked: Boolean ->
                    checkedState.value = checked
                    onCheckedChange(checked)
                }
                composer.updateRememberedValue(onChange)
            }
            @Suppress("UNCHECKED_CAST")
            val onCheckedChangeHandler = onChange as (Boolean) -> Unit
            composer.endReplaceGroup()
            G0.C0_2.a(isChecked, onCheckedChangeHandler, modifier, false, colors, composer, 384, 40)
        }
    }
}
