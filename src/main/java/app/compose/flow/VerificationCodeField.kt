/*
 * Shows a six-cell verification code input: an invisible BasicTextField keeps the typed string in
 * local state and passes each change to onInput, while its decoration draws one DigitCell per
 * position. Each cell shows the character at its index, and the cell for the next position to fill
 * gets a thicker border. On first composition the field requests focus and opens the soft
 * keyboard. An optional string resource is shown below the cells as a label.
 */
package app.compose.flow

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import theme.LocalSolarColors as LocalAppColors
import theme.LocalSolarTypography as LocalAppTypography

// 单个数字框
@Composable
fun DigitCell(char: Char?, selected: Boolean, modifier: Modifier) {
    // The Int overload of RoundedCornerShape is a percentage, so corners round by 10% of the cell
    // size.
    val shape = RoundedCornerShape(10)
    val borderColor = LocalAppColors.current.contentPrimary

    // Only the border width marks selection: 2dp when selected and 1dp otherwise, with the same
    // color in both cases.
    Box(
        modifier = modifier
            .background(LocalAppColors.current.surface, shape)
            .border(
                if (selected) 2.dp else 1.dp,
                borderColor,
                shape = shape
            ),
        contentAlignment = Alignment.Center
    ) {
        // Empty positions get a null char and show only the bordered box.
        if (char != null) {
            Text(
                text = char.toString(),
                color = LocalAppColors.current.contentPrimary,
                style = TextStyle(fontSize = 42.sp, textAlign = TextAlign.Center),
            )
        }
    }
}

// 验证码输入
@Composable
fun VerificationCodeField(
    modifier: Modifier,
    @StringRes labelResId: Int?,
    focusRequester: FocusRequester = remember { FocusRequester() },
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    onInput: (String) -> Unit,
) {
    // The typed text lives only here, so the parent sees it through onInput but cannot set or
    // clear it.
    var inputCode by remember { mutableStateOf("") }

    // 自动聚焦并显示键盘
    LaunchedEffect(Unit) {
        // Keyed on Unit, this effect runs once when the field enters composition and not on later
        // recompositions; with no keyboard controller, the show call is skipped.
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    Column(modifier = modifier) {
        // newValue is stored without any length or character filter, so the state holds whatever
        // the keyboard sends.
        BasicTextField(
            value = inputCode,
            onValueChange = { newValue ->
                inputCode = newValue
                onInput(newValue)
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            // 隐藏原始文本和光标，只显示数字框
            textStyle = TextStyle(color = Color.Transparent),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            cursorBrush = SolidColor(Color.Transparent),
            decorationBox = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Six cells are always drawn, and characters past index 5 stay in the state
                    // but are not shown.
                    for (i in 0 until 6) {
                        val charChoice = if (i < inputCode.length) inputCode[i] else null
                        // For "123", cells 0 to 2 show digits and cell 3 is selected; with six or
                        // more characters no index equals the length, so no cell is highlighted.
                        // Weight with aspectRatio splits the width left after the 16dp gaps
                        // equally and keeps each cell square.
                        DigitCell(
                            char = charChoice,
                            selected = i == inputCode.length,
                            modifier = Modifier.weight(1f).aspectRatio(1f)
                        )
                    }
                }
            }
        )
        // Without a label resource, neither the spacer nor the label is composed.
        if (labelResId != null) {
            Spacer(modifier = Modifier.height(8.dp))
            val labelStyle = LocalAppTypography.current.body
            Text(
                text = stringResource(labelResId),
                color = LocalAppColors.current.contentSecondary,
                style = labelStyle
            )
        }
    }
}
