/*
 * Turns a target step into two three-element lists: the period of each step, and the colour for
 * each step's text. These lists go into a remembered PeriodListContent along with the callbacks
 * and the current step. That content becomes the body of a lazy column. The content object is
 * reused across passes until one of the compared inputs changes. Steps other than
 * CopyEmailAddress, ForwardTheEmail and EmailForwarded end in an exception.
 */
package app.forwardemail

import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.ui.Modifier
import app.ui.callbacks.ExhaustiveWhenHelper
import app.ui.state.Period
import graphics.ColorUtils
import lazylist.LazyColumnKt
import lazylist.LazyListScope
import runtime.Composer
import runtime.MutableState
import theme.SolarCompositionLocals

class PeriodSelectorContent(
    private val targetStep: ForwardEmailViewModel.ScreenState.EmailStep,
    private val badge: StepInfoIcon?,
    private val onSelect: (String) -> Unit,
    private val currentStep: ForwardEmailViewModel.ScreenState.EmailStep,
    private val onNext: () -> Unit,
    private val onBack: () -> Unit,
    private val enabledState: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Composes unless the masked flags equal 2 and the composer is skipping. For example,
        // changed = 2 on a skipping pass goes straight to skipToGroupEnd.
        if ((changed and 3) != 2 || !composer.skipping) {
            // Period of each of the three steps, seen from the target step
            val rangeArray = if (targetStep is ForwardEmailViewModel.ScreenState.CopyEmailAddress) {
                listOf(Period.Current, Period.Future, Period.Future)
            } else if (targetStep is ForwardEmailViewModel.ScreenState.ForwardTheEmail) {
                listOf(Period.Past, Period.Current, Period.Future)
            } else if (targetStep is ForwardEmailViewModel.ScreenState.EmailForwarded) {
                listOf(Period.Past, Period.Past, Period.CurrentInProgress)
            } else {
                throw NoWhenBranchMatchedException()
            }

            val colorsLocal = SolarCompositionLocals.LocalSolarColors
            // Colours track the periods: primary where the period list holds Past or a current
            // value, secondary where it holds Future. For CopyEmailAddress this gives primary,
            // secondary, secondary.
            val colorList = if (targetStep is ForwardEmailViewModel.ScreenState.CopyEmailAddress) {
                // Each branch opens a replace group with its own key, so a change of target step
                // replaces the group contents instead of reusing slots from another branch.
                composer.startReplaceGroup(1592734362)
                composer.startReplaceGroup(285694235)
                val firstColors = composer.consume(colorsLocal)
                composer.endReplaceGroup()
                composer.startReplaceGroup(285694235)
                val secondColors = composer.consume(colorsLocal)
                composer.endReplaceGroup()
                composer.startReplaceGroup(285694235)
                val thirdColors = composer.consume(colorsLocal)
                composer.endReplaceGroup()
                val list = listOf(
                    ColorUtils(firstColors.primary),
                    ColorUtils(secondColors.secondary),
                    ColorUtils(thirdColors.secondary)
                )
                composer.endReplaceGroup()
                list
            } else if (targetStep is ForwardEmailViewModel.ScreenState.ForwardTheEmail) {
                composer.startReplaceGroup(1592744180)
                composer.startReplaceGroup(285694235)
                val firstColors = composer.consume(colorsLocal)
                composer.endReplaceGroup()
                composer.startReplaceGroup(285694235)
                val secondColors = composer.consume(colorsLocal)
                composer.endReplaceGroup()
                composer.startReplaceGroup(285694235)
                val thirdColors = composer.consume(colorsLocal)
                composer.endReplaceGroup()
                val list = listOf(
                    ColorUtils(firstColors.primary),
                    ColorUtils(secondColors.primary),
                    ColorUtils(thirdColors.secondary)
                )
                composer.endReplaceGroup()
                list
            } else if (targetStep is ForwardEmailViewModel.ScreenState.EmailForwarded) {
                composer.startReplaceGroup(1592753774)
                composer.startReplaceGroup(285694235)
                val firstColors = composer.consume(colorsLocal)
                composer.endReplaceGroup()
                composer.startReplaceGroup(285694235)
                val secondColors = composer.consume(colorsLocal)
                composer.endReplaceGroup()
                composer.startReplaceGroup(285694235)
                val thirdColors = composer.consume(colorsLocal)
                composer.endReplaceGroup()
                val list = listOf(
                    ColorUtils(firstColors.primary),
                    ColorUtils(secondColors.primary),
                    ColorUtils(thirdColors.primary)
                )
                composer.endReplaceGroup()
                list
            } else {
                throw ExhaustiveWhenHelper.noWhenBranchError(composer, 1592731065)
            }
            // Modifier for the lazy column, built from Modifier with 1.0f and then 16f.
            val padding = g_2.f(i_2.d(Modifier, 1.0f), 16f)
            composer.startReplaceGroup(-1224400529)
            // Uses `or` rather than `||`, so every changed call runs on each pass in the same
            // order. Each call reads its own slot, so a short-circuit would leave later calls out
            // of step.
            val inputsChanged = composer.changedInstance(rangeArray) or composer.changedInstance(colorList) or
                composer.changed(badge) or composer.changed(onSelect) or composer.changed(currentStep)
            val anyChanged = composer.changed(targetStep) or inputsChanged or composer.changed(onNext) or composer.changed(onBack)
            var remembered = composer.rememberedValue()
            // enabledState is passed on but not compared. The content is therefore rebuilt only
            // when a compared input changed or nothing is stored yet.
            if (anyChanged || remembered == Composer.Empty) {
                val listContent = PeriodListContent(
                    rangeArray,
                    colorList,
                    badge,
                    onSelect,
                    currentStep,
                    targetStep,
                    enabledState,
                    onNext,
                    onBack
                )
                composer.updateRememberedValue(listContent)
                remembered = listContent
            }
            @Suppress("UNCHECKED_CAST")
            val content = remembered as Function1<LazyListScope, Unit>
            composer.endReplaceGroup()
            // The remembered PeriodListContent supplies the lazy column's items.
            LazyColumnKt.lazyColumn(padding, null, null, null, null, null, false, null, content, composer, 6, 510)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
