/*
 * Renders one lazy-list item as a column. The column holds a header row with a state badge for the
 * period at index 1, a title tinted from colors[1] and an optional info icon. Only while step is
 * ForwardTheEmail does it add a hint row and a row with a secondary button that calls onClick.
 * Every layout node is emitted by hand: start a reusable node, create or reuse it, set measure
 * policy, composition locals, key hash and modifier, then close it with endNode. Nodes nest in
 * call order, so each startReusableNode needs one endNode before its parent's endNode.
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

// List item for the second step; its hint and button are shown while the step is ForwardTheEmail.
class PeriodItemSecondary(
    private val step: ForwardEmailViewModel.ScreenState.EmailStep,
    private val periods: List<Period>,
    private val colors: List<ColorUtils>,
    private val badge: StepInfoIcon?,
    private val onClick: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Called by the lazy list for this item. periods and colors are read at index 1, so both lists
     * need at least two entries or the call throws IndexOutOfBoundsException.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the whole item when the masked flags equal 16 and the composer allows skipping.
        // For example, changed = 16 gives 16 and 17 = 16, so a skipping pass returns here, while
        // changed = 17 gives 17 and composes.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Outer column
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(8f), Alignment.Start, composer, 6)
        // Key hash and locals are read before startReusableNode and applied to the node once it is
        // open.
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val modifier = Modifier
        val columnModifier = composer.materializeModifier(modifier)
        val constructor = ComposeUiNode.Constructor
        // A missing applier is reported before any node is started.
        if (composer.applier == null) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        // The first pass creates the node; later passes reuse it, and the Updater.set calls below
        // write the current values into it.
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
        // The key hash is written only for a new node or when the remembered hash differs from the
        // current one.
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
        // Badge for this entry: the period at index 1 paired with the number 2.
        StateBadge.renderState(periods[1], 2, composer, 48)
        val stringResource = StringResources.stringResource(composer, 2132017752)
        // Typography is read inside its own replace group, and the hint row below repeats the same
        // group key for its read.
        composer.startReplaceGroup(1615489830)
        val typographyLocal = SolarCompositionLocals.LocalSolarTypography
        val typography = composer.consume(typographyLocal)
        composer.endReplaceGroup()
        val textStyle = typography.body
        // The title uses body style and colors[1], so the tint is chosen by whoever builds the
        // colour list.
        BasicText(stringResource, null, colors[1].value, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
        // The icon sits in its own replace group, so it can appear or vanish between passes
        // without disturbing the slots after it.
        composer.startReplaceGroup(1745345429)
        val iconBadge = badge
        if (iconBadge != null) {
            // Receives the step number 2 and the badge; when badge is null nothing is emitted
            // here.
            InfoIcon(2, iconBadge, composer, 6)
        }
        composer.endReplaceGroup()
        // Closes the header row; the outer column stays open until the final endNode.
        composer.endNode()

        // Wraps the step-dependent rows, so when step enters or leaves ForwardTheEmail the hint
        // and button rows are inserted or removed as one group.
        composer.startReplaceGroup(-1100721457)
        if (step is ForwardEmailViewModel.ScreenState.ForwardTheEmail) {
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
            // Leading spacer built from modifier and 32f; the button row repeats the same call, so
            // both rows start with identical leading space.
            Spacers.spacer(composer, i_2.n(modifier, leadingSize))
            val hintText = StringResources.stringResource(composer, 2132017751)
            composer.startReplaceGroup(1615489830)
            val hintTypography = composer.consume(typographyLocal)
            composer.endReplaceGroup()
            val hintStyle = hintTypography.caption
            composer.startReplaceGroup(285694235)
            val themeColors = composer.consume(SolarCompositionLocals.LocalSolarColors)
            composer.endReplaceGroup()
            // The hint uses caption style in the theme's primary colour.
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
            val buttonVariant = ButtonVariant.Secondary
            val buttonState = ButtonState.Enabled
            val buttonText = StringResources.stringResource(composer, 2132017753)
            // The click lambda is remembered. It is rebuilt only when onClick changed or nothing
            // is stored yet (Composer.Empty), so otherwise the button receives the same instance
            // on every pass.
            composer.startReplaceGroup(5004770)
            val clickAction = onClick
            val clickChanged = composer.changed(clickAction)
            var remembered = composer.rememberedValue()
            if (clickChanged || remembered == Composer.Empty) {
                // Captures the current onClick, so the stored lambda always calls the callback it
                // was built for.
                remembered = { clickAction() }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onButtonClick = remembered as () -> Unit
            composer.endReplaceGroup()
            // Secondary variant, default size and a fixed Enabled state, labelled with the string
            // resource read above.
            Buttons.button(buttonModifier, buttonSize, buttonState, buttonVariant, null, buttonText, null, onButtonClick, composer, 3510, 208)
            composer.endNode()
        }
        composer.endReplaceGroup()
        // Closes the outer column.
        composer.endNode()
    }
}
