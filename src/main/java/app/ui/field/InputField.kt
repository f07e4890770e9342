/*
 * Describes the kinds of form field a UI can draw: free text, drop-down, date, time and card
 * number. Each variant carries its shown value and the callbacks the UI calls, and the shared
 * trailingIconRes tells the renderer which end icon to draw, if any.
 */
package app.ui.field

import androidx.annotation.DrawableRes
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import app.ui.leading.IconTint
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Each subtype fixes its trailing icon through this constructor; TextField has none and CreditCardField
 * takes it from the caller.
 */
sealed class InputField(open val trailingIconRes: Int?) {
    /**
     * The defaults mean callers only need to pass value and onValueChange. Focus changes are
     * ignored unless a handler is given.
     */
    data class TextField(
        val value: String,
        val onValueChange: (String) -> Unit,
        val onFocusChange: (Boolean) -> Unit = {},
        val placeholder: String? = null,
        val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        val keyboardActions: KeyboardActions = KeyboardActions.Default
    ) : InputField(null)

    data class DropDownField(
        val value: String?,
        val onShowDropDownOptions: (String) -> Unit
    ) : InputField(R.drawable.ic_expand_more)

    /**
     * Unlike TimeField, there is no default formatter, so every caller must supply how the date is
     * shown.
     */
    data class DateField(
        val date: LocalDate?,
        val onShowDatePicker: (LocalDate) -> Unit,

        val formatDate: @Composable () -> String
    ) : InputField(R.drawable.ic_calendar)

    data class TimeField(
        val time: LocalTime?,
        val onShowTimePicker: (LocalTime) -> Unit,
        val formatTime: @Composable () -> String = {
            time?.let {
                // The default text is the time in the locale's short style, or an empty string
                // while time is null.
                DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                    .format(it)
            } ?: ""
        }
    ) : InputField(R.drawable.ic_clock)

    /**
     * The caller supplies the trailing icon, which may be null. The tint defaults to Unspecified
     * and the size to 24.
     */
    data class CreditCardField(
        val value: String,
        val onValueChange: (String) -> Unit,
        val onFocusChange: (Boolean) -> Unit,
        val placeholder: String?,
        val keyboardOptions: KeyboardOptions,
        val keyboardActions: KeyboardActions,
        @DrawableRes
        override val trailingIconRes: Int?,
        val trailingIconTint: IconTint = IconTint.Unspecified,
        val trailingIconSize: Int = 24
    ) : InputField(trailingIconRes)
}
