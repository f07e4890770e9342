/*
 * Draws a row of single-digit OTP cells bound to the view model held in a BorderConfig. OtpRow
 * builds one bordered box per digit and reads each digit from the view model's per-index flow. It
 * tracks the focused cell in a single int state that the focus handler updates and that sets each
 * border's width and colour. OtpDigitField renders a cell as a BasicTextField whose edits go
 * through DigitChangeHandler, while the preview key handler covers key presses on empty cells.
 * Autofilled SMS OTP codes go to the view model's onAutofillDigit.
 */
package app.otp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flow.state.collectState
import app.ui.autofill.autofill
import app.ui.layout.AppSpacer
import app.ui.modifier.withAlpha
import app.ui.nav.LocalAppColors
import app.ui.nav.borderWidth

/**
 * The number of cells comes from viewModel.digitCount, and the defaults centre the text and leave
 * a wider gap before the middle cell.
 */
@Composable
fun OtpRow(
    enabled: Boolean,
    config: BorderConfig,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    textStyle: TextStyle = TextStyle(
        color = LocalAppColors.current.text,
        fontSize = 24.sp,
        fontWeight = FontWeight.p,
        fontFamily = FontFamily.b,
        textAlign = TextAlign.Center
    ),
    spacing: Dp = 8.dp,
    centerSpacing: Dp = 20.dp,
    placeholder: String = "\u25cf",
    colors: BorderShape = BorderShape(MaterialTheme.colors.g(), LocalAppColors.current.accent, Color.l),
    focusRequester: FocusRequester = remember { FocusRequester() }
) {
    val viewModel = config.viewModel
    val focusManager = LocalFocusManager.current
    // The focus index is remembered once for the whole row, and a cell counts as selected only
    // when its index equals it, so at most one border is highlighted.
    Row(modifier = modifier.fillMaxWidth()) {
        // Index of the cell that currently has focus, -1 when none.
        val focusedIndex = remember { mutableIntStateOf(-1) }
        (0 until viewModel.digitCount).map { index ->
            val isSelected = focusedIndex.intValue == index
            // Every cell except the first gets a spacer before it. With digitCount 6, cell 3 (6 /
            // 2) gets centerSpacing and cells 1, 2, 4 and 5 get spacing. With 5, integer division
            // puts the wide gap before cell 2. With 1, 1 / 2 is 0, so the first branch wins and
            // there is no spacer.
            when (index) {
                0 -> Unit
                viewModel.digitCount / 2 -> AppSpacer(Modifier.width(centerSpacing))
                else -> AppSpacer(Modifier.width(spacing))
            }
            // A disabled row is drawn at ContentAlpha.disabled opacity, and enabled is also passed
            // to the field itself.
            val alpha = if (enabled) 1f else ContentAlpha.disabled
            OutlinedBox(
                modifier = Modifier.withAlpha(alpha).weight(1f),
                shape = shape,
                color = LocalAppColors.current.background,
                border = BorderStroke(
                    borderWidth(isSelected),
                    if (isSelected) colors.selectedColor else LocalAppColors.current.border
                )
            ) {
                // Each cell collects only its own flow, so digitFlows must hold at least
                // digitCount entries.
                val digit = collectState(config.viewModel.digitFlows[index])
                // The remember keys rebuild each handler when its inputs change: the focus handler
                // when selection changes, and the key handler when the digit state, focus manager
                // or config changes. This keeps either from acting on stale values.
                val fieldModifier = Modifier
                    .height(56.dp)
                    .autofill(listOf(AutofillType.SmsOtpCode), config.viewModel::onAutofillDigit)
                    .onFocusChanged(remember(index, isSelected) { DigitFocusHandler(index, isSelected, focusedIndex) })
                    .onPreviewKeyEvent(
                        remember(index, digit, focusManager, config) {
                            OtpBackspaceHandler(index, focusManager, config, digit)
                        }
                    )
                    .testTag("OTP-$index")
                    .semantics(false, remember { DigitSemantics() })
                OtpDigitField(
                    value = digit.value,
                    isSelected = isSelected,
                    textStyle = textStyle,
                    config = config,
                    index = index,
                    focusManager = focusManager,
                    // Only the first cell takes the external focus requester.
                    modifier = if (index == 0) fieldModifier.focusRequester(focusRequester) else fieldModifier,
                    enabled = enabled,
                    colors = colors,
                    placeholder = placeholder
                )
            }
        }
    }
}

/**
 * The cell is built from the plain digit string rather than a stored TextFieldValue, so its
 * selection is recomputed on every composition.
 */
@Composable
fun OtpDigitField(
    value: String,
    isSelected: Boolean,
    textStyle: TextStyle,
    config: BorderConfig,
    index: Int,
    focusManager: FocusManager,
    modifier: Modifier,
    enabled: Boolean,
    colors: BorderShape,
    placeholder: String
) {
    // The focused cell keeps its cursor after the digit.
    val selection = if (isSelected) {
        // For a value of "7" the focused cell gets TextRange(1, 1), which puts the caret after the
        // digit.
        val length = value.length
        TextRange(length, length)
    } else {
        // Unfocused cells reset their caret to position 0.
        TextRange.Zero
    }
    val cursorBrush = SolidColor(LocalAppColors.current.cursor)
    BasicTextField(
        value = TextFieldValue(value, selection),
        onValueChange = remember(index, value, config, focusManager) {
            // The change handler is keyed on the current value, so it compares each edit against
            // the digit that was actually shown. Done on the keyboard clears focus, and Next moves
            // focus forward.
            DigitChangeHandler(value, config, index, focusManager)
        },
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(keyboardType = config.viewModel.keyboardType),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() },
            onNext = { focusManager.moveFocus(FocusDirection.Next) }
        ),
        singleLine = true,
        cursorBrush = cursorBrush,
        decorationBox = DigitDecoration(colors, value, enabled, isSelected, placeholder)
    )
}
