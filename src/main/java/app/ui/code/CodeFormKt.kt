/*
 * Collects a fixed-length code typed as letters and draws each character in its own box. CodeForm
 * keeps the code in saved state and passes it to CodeField. CodeField filters each edit and sends
 * the result back through a ValueChangeHandler of kind 0, which writes it into that state. A
 * LaunchedEffect keyed on the state then reports each new value to onCodeChange. The optional
 * button clears the code before running its own callback.
 */
package app.ui.code

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.button.SmallButtonWithOptions as Button
import ui.button.ButtonVariant
import theme.LocalSolarColors as LocalSolarColorScheme
import theme.LocalSolarTypography
import java.util.Locale

/**
 * Single code box. [active] marks the box where the next character goes.
 */
@Composable
public fun CodeCell(
    char: Char?,
    active: Boolean,
    modifier: Modifier,
) {
    val colors = LocalSolarColorScheme.current
    val shape = RoundedCornerShape(10)

    // Border color and width both follow active: the accent color and 2dp for the cell awaiting
    // the next character, the primary text color and 1dp for every other cell.
    val borderColor = if (active) colors.accent else colors.primaryText

    Box(
        modifier = modifier
            .background(colors.surface, shape)
            .border(
                width = if (active) 2.dp else 1.dp,
                color = borderColor,
                shape = shape
            ),
        contentAlignment = Alignment.Center
    ) {
        // CodeField passes null for positions past the end of the entered text, so those cells
        // stay empty.
        if (char != null) {
            Text(
                text = char.toString(),
                color = colors.primaryText,
                style = TextStyle(
                    fontSize = 32.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

@Composable
public fun CodeForm(
    modifier: Modifier = Modifier,
    title: String?,
    onCodeChange: ((String) -> Unit)?,
    buttonText: String?,
    onButtonClick: (() -> Unit)?,
) {
    Column(modifier = modifier) {
        if (title != null) {
            Text(
                text = title,
                color = LocalSolarColorScheme.current.secondaryText,
                style = LocalSolarTypography.current.label
            )
            Spacer(Modifier.height(4.dp))
        }

        // rememberSaveable keeps the entered code across configuration changes and process
        // restore; it starts as an empty string.
        val code = rememberSaveable { mutableStateOf("") }

        // Keyed on the code, the effect restarts on every change and also runs on first
        // composition, so onCodeChange first receives "" (or the restored code) and then each
        // filtered value; a null callback is skipped.
        LaunchedEffect(code.value) {
            onCodeChange?.invoke(code.value)
        }

        // Kind 0 makes the handler write the new text into code; keying remember on the state
        // object keeps the same handler across recompositions.
        val onValueChange = remember(code) { ValueChangeHandler(code, 0) }
        CodeField(value = code.value, onValueChange = onValueChange)

        // The button is shown only when both its text and its callback are given.
        if (buttonText != null && onButtonClick != null) {
            Spacer(Modifier.height(16.dp))
            // Clicking clears the code before calling onButtonClick; a non-empty code then
            // changes, so the effect above also reports "".
            Button(
                variant = ButtonVariant.Tertiary,
                text = buttonText,
                onClick = {
                    code.value = ""
                    onButtonClick()
                }
            )
        }
    }
}

/**
 * Invisible text field that keeps only letters, lowercased and cut to [codeLength];
 * the code is drawn as a row of [CodeCell]s.
 */
@Composable
public fun CodeField(
    value: String,
    onValueChange: (String) -> Unit,
    codeLength: Int = 6,
) {
    // Typed text and the cursor are drawn transparent, so only the cells in decorationBox show the
    // code.
    BasicTextField(
        value = value,
        onValueChange = { new ->
            val filtered = new.filter { it.isLetter() }.lowercase(Locale.ROOT).take(codeLength)
            if (filtered != value) {
                // Input is kept to letters, lowercased with Locale.ROOT and cut to codeLength:
                // "Ab1Cdef9gh" becomes "abcdef" for length 6. The callback fires only when the
                // result differs from the current value, so a rejected character such as a lone
                // digit causes no update.
                onValueChange(filtered)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("code_field"),
        textStyle = TextStyle(color = Color.Transparent),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        singleLine = true,
        cursorBrush = SolidColor(Color.Transparent),
        decorationBox = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // One square cell per position; the active cell is at index value.length, so "abc"
                // marks the fourth cell and a full six-letter code marks none.
                repeat(codeLength) { index ->
                    CodeCell(
                        char = value.getOrNull(index),
                        active = index == value.length,
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                    )
                }
            }
        }
    )
}
