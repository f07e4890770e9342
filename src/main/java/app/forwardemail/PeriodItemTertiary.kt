/*
 * Renders the lazy-list item for the third step as a column. A header row shows a state badge for
 * the period at index 2, a title tinted from colors[2] and an optional info icon. Only while step
 * is EmailForwarded does the item add a hint row and a row with a tertiary button wired to
 * onClick. Each row and the column are emitted as layout nodes opened with startReusableNode,
 * configured through Updater.set, and closed with endNode in reverse order of opening. The three
 * rows are siblings inside the column.
 */
package app.forwardemail

import androidx.compose.foundation.layout.i_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.ui.state.Period
import app.ui.state.StateBadge
import buttons.ButtonSize
import buttons.ButtonState
import ui.button.ButtonVariant
import buttons.Buttons
import components.Spacers
import graphics.ColorUtils
import layout.Arrangement
import layout.ColumnKt
import layout.RowKt
import lazylist.LazyItemScope
import material.BasicText
import nodes.ComposeSetter
import resources.StringResources
import runtime.Composer
import runtime.Updater
import runtimeutil.Composables
import theme.SolarCompositionLocals
import ui.Alignment

// List item for the third step; its hint and button are shown while the step is EmailForwarded.
class PeriodItemTertiary(
    private val step: ForwardEmailViewModel.ScreenState.EmailStep,
    private val periods: List<Period>,
    private val colors: List<ColorUtils>,
    private val badge: StepInfoIcon?,
    private val onClick: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Reads index 2 of periods and colors, so both lists need at least three entries; shorter
     * lists throw IndexOutOfBoundsException.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // A pass with changed = 16 and a skipping composer returns at once (16 and 17 = 16). Any
        // value whose masked bits differ, such as 17, composes the item.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Outer column
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(8f), Alignment.Start, composer, 6)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val modifier = Modifier
        val columnModifier = composer.materializeModifier(modifier)
        val constructor = ComposeUiNode.Constructor
        // The applier is checked before each node is opened.
        if (composer.applier == null) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        // Inserting creates a fresh node; otherwise the node from the previous pass is reused and
        // updated by the setters below.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater.set(composer, columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // Skips the key-hash write when the node already exists and its remembered hash matches.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            ComposeSetter.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater.set(composer, columnModifier, setModifier)

        // Header row: badge, title and optional info icon
        val spacing = 16f
        val rowArrangement = Arrangement.spacedBy(spacing)
        val centerVertically = Alignment.CenterVertically
        val headerPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54)
        val headerKeyHash = composer.compoundKeyHash
        val headerLocals = composer.currentCompositionLocalMap
        val headerModifier = composer.materializeModifier(modifier)
        if (composer.applier == null) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater.set(composer, headerPolicy, setMeasurePolicy)
        Updater.set(composer, headerLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
            ComposeSetter.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
        }
        Updater.set(composer, headerModifier, setModifier)
        // The badge pairs the period at index 2 with the number 3.
        StateBadge.renderState(periods[2], 3, composer, 48)
        val stringResource = StringResources.stringResource(composer, 2132017756)
        // Same typography read and group key as in the other item classes; the hint row below
        // reuses typographyLocal.
        composer.startReplaceGroup(1615489830)
        val typographyLocal = SolarCompositionLocals.LocalSolarTypography
        val typography = composer.consume(typographyLocal)
        composer.endReplaceGroup()
        val textStyle = typography.body
        // The title is drawn in body style with colors[2].
        BasicText(stringResource, null, colors[2].value, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
        // The optional icon gets its own replace group, so a badge that comes or goes does not
        // shift the slots that follow.
        composer.startReplaceGroup(-1493138441)
        val iconBadge = badge
        if (iconBadge != null) {
            // Passes step number 3 with the badge; a null badge emits nothing.
            InfoIcon(3, iconBadge, composer, 6)
        }
        composer.endReplaceGroup()
        // Ends the header row while the column remains open.
        composer.endNode()

        // Groups the rows that depend on step, so switching to or from EmailForwarded inserts or
        // drops them together.
        composer.startReplaceGroup(-44237974)
        if (step is ForwardEmailViewModel.ScreenState.EmailForwarded) {
            // Hint row
            val hintPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(spacing), centerVertically, composer, 54)
            val hintKeyHash = composer.compoundKeyHash
            val hintLocals = composer.currentCompositionLocalMap
            val hintModifier = composer.materializeModifier(modifier)
            if (composer.applier == null) {
                Composables.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, hintPolicy, setMeasurePolicy)
            Updater.set(composer, hintLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != hintKeyHash) {
                ComposeSetter.updateKeyHash(hintKeyHash, composer, hintKeyHash, setKeyHash)
            }
            Updater.set(composer, hintModifier, setModifier)
            val leadingSize = 32f
            // Same 32f leading spacer in the hint and button rows, so the text and the button
            // share the same leading space.
            Spacers.spacer(composer, i_2.n(modifier, leadingSize))
            val hintText = StringResources.stringResource(composer, 2132017755)
            composer.startReplaceGroup(1615489830)
            val hintTypography = composer.consume(typographyLocal)
            composer.endReplaceGroup()
            val hintStyle = hintTypography.caption
            composer.startReplaceGroup(285694235)
            val themeColors = composer.consume(SolarCompositionLocals.LocalSolarColors)
            composer.endReplaceGroup()
            // The caption-style hint is tinted with the theme's primary colour.
            BasicText(hintText, null, themeColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530)
            composer.endNode()

            // Button row
            val buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(spacing), centerVertically, composer, 54)
            val buttonRowKeyHash = composer.compoundKeyHash
            val buttonRowLocals = composer.currentCompositionLocalMap
            val buttonRowModifier = composer.materializeModifier(modifier)
            if (composer.applier == null) {
                Composables.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, buttonRowPolicy, setMeasurePolicy)
            Updater.set(composer, buttonRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != buttonRowKeyHash) {
                ComposeSetter.updateKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash)
            }
            Updater.set(composer, buttonRowModifier, setModifier)
            Spacers.spacer(composer, i_2.n(modifier, leadingSize))
            val buttonModifier = i_2.e(modifier, 1.0f)
            val buttonSize = ButtonSize.Default
            val buttonVariant = ButtonVariant.Tertiary
            val buttonState = ButtonState.Enabled
            val buttonText = StringResources.stringResource(composer, 2132017748)
            // The remembered click lambda is replaced only when onClick changed or the slot is
            // still Composer.Empty; otherwise Buttons.button keeps receiving the stored instance.
            composer.startReplaceGroup(5004770)
            val clickAction = onClick
            val clickChanged = composer.changed(clickAction)
            var remembered = composer.rememberedValue()
            if (clickChanged || remembered == Composer.Empty) {
                // Invokes the onClick captured when this lambda was built.
                remembered = { clickAction() }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onButtonClick = remembered as () -> Unit
            composer.endReplaceGroup()
            // Tertiary variant with default size and a fixed Enabled state.
            Buttons.button(buttonModifier, buttonSize, buttonState, buttonVariant, null, buttonText, null, onButtonClick, composer, 3510, 208)
            composer.endNode()
        }
        composer.endReplaceGroup()
        // Ends the outer column.
        composer.endNode()
    }
}
