/*
 * Draws a phone number input as a country dropdown beside a national-number text field, with one
 * line of error or supporting text below. The region and prefix shown are derived again from value
 * each time it changes. Choosing a country goes through the selector and CountrySelectedHandler,
 * and typing goes through PrefixSelectedHandler. Both hand a new PhoneNumberFieldValue to
 * onValueChange. The dropdownExpanded flag is shared: the dropdown field sets it, and the handler
 * or a dismissal clears it.
 */
package app.challenge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.support.countryName as regionDisplayName
import app.ui.field.FormField
import app.ui.field.InputField
import app.ui.field.ValidationState
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import message.FormFieldSupportingText as themedTextEmphasis
import message.FormFieldError as themedTextError

@Composable
fun PhoneNumberField(
    modifier: Modifier = Modifier,
    state: ValidationState,
    value: PhoneNumberFieldValue,
    onValueChange: (PhoneNumberFieldValue) -> Unit,
    title: String? = null,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    keyboardActions: KeyboardActions,
    countrySelector: CountrySelector = CountrySelectorImpl()
) {
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    // Region of the selected prefix, or the device's region when there is none
    val regionCode: String = remember(value) {
        value.countryPrefix?.let { phoneUtil.getRegionCodeForCountryCode(it) } ?: Locale.getDefault().country
    }
    // The prefix is derived from the region, so a value with a null countryPrefix still shows the
    // device region's code. For example, a device in region DE shows 49.
    val prefix: Int = remember(value) { phoneUtil.getCountryCodeForRegion(regionCode) }

    // This is keyed on value, so the name is recomputed whenever value changes. A null display
    // name shows as empty text.
    val countryName: MutableState<String> = remember(value) {
        mutableStateOf(regionDisplayName(regionCode).orEmpty())
    }

    // This is not keyed, so the open flag survives changes to value.
    val dropdownExpanded: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    // In this function, enabled only affects the supporting title text.
    val enabled: Boolean = state !is ValidationState.Ready && state !is ValidationState.Loading

    // The selector is composed only while the flag is set, so clearing the flag removes the sheet.
    if (dropdownExpanded.value) {
        countrySelector.show(
            onCountryCodeSelected = remember(onValueChange, phoneUtil, value) {
                // A new handler is built whenever value changes, so it always keeps the latest
                // national number.
                CountrySelectedHandler(
                    onCountrySelected = onValueChange,
                    phoneUtil = phoneUtil,
                    currentValue = value,
                    dropdownExpanded = dropdownExpanded
                )
            },
            onDismissed = {
                dropdownExpanded.value = false
            }
        )
    }

    Column(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The error message is shown once below the row, so the fields only get an error state without text
            val isError = state is ValidationState.Error
            // The weights split the row 40/60. For prefix 49 the dropdown reads as the country
            // name followed by "+49".
            FormField(
                Modifier.weight(0.4f),
                stringResource(R.string.select_country_title),
                null,
                InputField.DropDownField(
                    onShowDropDownOptions = {
                        dropdownExpanded.value = true
                    },
                    value = "${countryName.value} +$prefix"
                ),
                if (isError) ValidationState.Error(null) else state
            )

            FormField(
                Modifier.weight(0.6f),
                stringResource(R.string.util_enter_phone_number),
                null,
                InputField.TextField(
                    value = value.nationalNumber ?: "",
                    onValueChange = remember(prefix, onValueChange) {
                        // Every keystroke is stored with the displayed prefix, so a value whose
                        // countryPrefix was null gains the derived prefix on its first edit.
                        PrefixSelectedHandler(
                            onPrefixSelected = onValueChange,
                            prefix = prefix
                        )
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                    keyboardActions = keyboardActions
                ),
                if (isError) ValidationState.Error(null) else state
            )
        }

        // An Error whose message is null shows nothing below the row, not even the title.
        if (state is ValidationState.Error) {
            state.error?.let {
                themedTextError(it)
            }
        } else if (title != null) {
            // The title is shown only when the state is not an error.
            themedTextEmphasis(title, enabled)
        }
    }
}
