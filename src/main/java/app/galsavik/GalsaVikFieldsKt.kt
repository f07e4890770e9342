/*
 * Compose form widgets for a list of CountryCodeData fields. IdentityFieldsSection asks
 * GalsaVikViewModel to load fields for a country code, then shows an error banner with retry, a
 * spinner, or IdentityFieldList. IdentityFieldList keeps no state of its own: each input shows
 * field.value, and every edit is sent upward as a whole new list built by withFieldValue. The
 * caller passes that list to viewModel.updateFields, so the next state carries the change back
 * down. Per-field error messages arrive keyed by field name. Phone fields split a stored
 * international number into a calling-code picker and a national part, and rejoin them on every
 * edit.
 */
@file:JvmName("GalsaVikFieldsKt")

package app.galsavik

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.datefield.DateOfBirthType
import app.compose.datefield.LocalDateFormFieldWithLabel
import app.eventdetail.divider
import app.navigation.MisaDexDetailsParams as PhoneRegion
import app.support.countryIds
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle
import ui.button.BigButtonWithOptions
import ui.button.ButtonVariant as ButtonEmphasis
import ui.button.ButtonState
import ui.button.ButtonSemantic as ButtonStyle
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState
import app.ui.sheet.BottomSheet
import com.google.i18n.phonenumbers.PhoneNumberUtil
import outcome.CountryCodeData
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun CountryDropdownField(
    modifier: Modifier = Modifier,
    label: String,
    selectedId: String?,
    countries: List<CountryCodeData.CountryCodeEntry>,
    onValueChange: (String) -> Unit,
    state: ValidationState
) {
    // Whether the option sheet is open; held only in this composition, so it starts closed when
    // the field first composes.
    val expanded = remember { mutableStateOf(false) }
    if (expanded.value) {
        BottomSheet(
            { expanded.value = false },
            {
                Column {
                    // Tapping an entry reports its value, not its label, and closes the sheet; the
                    // first lambda given to BottomSheet clears the same flag.
                    countries.forEach { country ->
                        Text(
                            country.label,
                            Modifier.clickable {
                                onValueChange(country.value)
                                expanded.value = false
                            }
                        )
                    }
                }
            },
            Modifier.fillMaxHeight(0.8f),
            {},
        )
    }

    // The shown text is the label of the option whose value equals selectedId; a null or unmatched
    // id shows an empty field, e.g. selectedId "b" with no option valued "b" gives "".
    val selected = countries.find { it.value == selectedId }
    val selectedName = selected?.label ?: ""
    // Remembered so the same callback object is reused across recompositions; its argument is
    // ignored and it only opens the sheet.
    val onShow = remember {
        { _: Any? ->
            expanded.value = true
        }
    }
    FormFieldLabeled(
        modifier = modifier,
        label = label,
        inputField = InputField.DropDownField(
            value = selectedName,
            onShowDropDownOptions = onShow
        ),
        validationState = state
    )
}

@Composable
fun PhoneNumberCompositeField(
    field: CountryCodeData,
    error: String?,
    defaultCountryCode: String,
    phoneNumber: String?,
    onValueChange: (String) -> Unit
) {
    // The calling code is chosen once at first composition; remember has no keys, so a later
    // phoneNumber from the caller does not reset it.
    val countryCode = remember {
        mutableStateOf(
            if (phoneNumber == null) {
                PhoneNumberUtil.getInstance().getCountryCodeForRegion(defaultCountryCode)
            } else {
                try {
                    // Parsing with no default region needs a number in international form, e.g.
                    // "+4915112345678" gives 49; any exception falls back to the calling code of
                    // defaultCountryCode, as does a null number.
                    PhoneNumberUtil.getInstance().parse(phoneNumber, null).countryCode
                } catch (e: Exception) {
                    PhoneNumberUtil.getInstance().getCountryCodeForRegion(defaultCountryCode)
                }
            }
        )
    }
    val phone = remember {
        // National part of the number: without "+" and without the leading country code
        mutableStateOf<String?>(
            if (phoneNumber != null) {
                // Example: "+4915112345678" with code 49 becomes "15112345678"; if the digits do
                // not start with the code, only the "+" is dropped.
                phoneNumber.replace("+", "").removePrefix(countryCode.value.toString())
            } else null
        )
    }
    // Reports the full international number whenever one of its parts changes
    LaunchedEffect(countryCode.value, phone.value) {
        // This also runs on first composition, so the caller receives a value at once; with a null
        // number and code 49 that value is "+49" alone.
        onValueChange("+" + countryCode.value.toString() + phone.value.orEmpty())
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Picker choices arrive as strings; anything that does not parse as Int is ignored and the
        // stored code stays unchanged.
        CountryCodeField(
            Modifier.weight(1f),
            stringResource(R.string.galsa_vik_fields_kt_string),
            countryCode.value,
            { code ->
                code.toIntOrNull()?.let { countryCode.value = it }
            },
            ValidationState.Idle,
        )
        // Edits replace only the national part; the LaunchedEffect above then rebuilds and reports
        // the full number. Any error is shown on this half only.
        FormFieldLabeled(
            modifier = Modifier.weight(1f),
            label = field.label,
            inputField = InputField.TextField(
                value = phone.value ?: "",
                onValueChange = { value ->
                    phone.value = value
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
            ),
            validationState = if (error != null) ValidationState.Error(error) else ValidationState.Idle
        )
    }
}

@Composable
fun CountryCodeField(
    modifier: Modifier,
    label: String,
    integer: Int?,
    onValueChange: (String) -> Unit,
    state: ValidationState
) {
    val expanded = remember { mutableStateOf(false) }
    // The search text is remembered beside the open flag, so it survives closing and reopening the
    // sheet.
    val query = remember { mutableStateOf("") }
    // Recomputed on every recomposition: all supported calling codes as strings, kept when they
    // contain the query as a substring, so query "4" keeps "44" and any code with a 4 elsewhere.
    val matches = PhoneNumberUtil.getInstance().supportedCallingCodes.map { it.toString() }.filter {
        it.contains(query.value, ignoreCase = true)
    }
    if (expanded.value) {
        BottomSheet(
            { expanded.value = false },
            {
                Column {
                    TextField(
                        value = query.value,
                        onValueChange = { query.value = it }
                    )
                    matches.forEach { code ->
                        Text(
                            code,
                            Modifier.clickable {
                                // Reports the chosen code string and closes the sheet; the query
                                // is left as typed.
                                onValueChange(code)
                                expanded.value = false
                            }
                        )
                    }
                }
            },
            Modifier.fillMaxHeight(0.8f),
            {},
        )
    }
    FormFieldLabeled(
        modifier = modifier,
        label = label,
        inputField = InputField.DropDownField(
            value = integer?.let { "+$it" } ?: "",
            onShowDropDownOptions = {
                expanded.value = true
            }
        ),
        validationState = state
    )
}

/**
 * Loads the seller identity fields for the given country and shows them, a retry
 * banner when loading failed, or a progress indicator while loading.
 */
@Composable
fun IdentityFieldsSection(
    region: PhoneRegion?,
    countryCode: String,
    viewModel: GalsaVikViewModel = hiltViewModel(),
    onSaved: () -> Unit
) {
    // Loads on first display and again whenever countryCode changes; a change of region alone does
    // not reload.
    LaunchedEffect(countryCode) {
        viewModel.load(region, countryCode)
    }
    val saved by viewModel.saved.collectAsState()
    // Keyed on the flag, so onSaved runs once each time saved turns true, not on every
    // recomposition while it stays true.
    LaunchedEffect(saved) {
        if (saved) {
            onSaved()
        }
    }
    val uiState by viewModel.state.collectAsState()
    val content = uiState.content
    val error = uiState.error
    // An error takes precedence over any content; the retry action repeats the same load call.
    if (error != null) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Banner(
                title = stringResource(R.string.generic_error_title),
                style = BannerStyle.Error,
                action = BannerItem.Text(stringResource(R.string.button_try_again)) {
                    viewModel.load(region, countryCode)
                }
            )
        }
    } else {
        // Field edits go to updateFields and the button sends the list to save; both receive the
        // whole list built in IdentityFieldList.
        if (content != null) {
            IdentityFieldList(
                countryCode,
                Modifier.fillMaxSize(),
                content.fields,
                content.errors,
                { viewModel.updateFields(it) },
                uiState.buttonState,
                { viewModel.save(it) }
            )
        } else {
            // No error and no content yet means loading is still in progress.
            Box(modifier = Modifier.fillMaxSize().padding(32.dp)) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Renders one input per identity field (date of birth, text, phone number with
 * country code, or option selector), followed by the general error banner and
 * the submit button.
 */
@Composable
fun IdentityFieldList(
    countryCode: String,
    modifier: Modifier,
    fields: List<CountryCodeData>,
    values: Map<String, String>,
    onChange: (List<CountryCodeData>) -> Unit,
    state: ButtonState?,
    onSubmitChange: (List<CountryCodeData>) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        // With no fields this inner column is skipped, leaving only the divider, the general
        // banner and the button.
        if (fields.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Each field is rendered by its type; types outside the four branches below render
                // nothing.
                fields.forEach { field ->

                    when (field.type) {
                        CountryCodeData.FieldType.DATE -> {

                            // The stored date must be in ISO format such as "1990-05-03", which
                            // LocalDate.parse reads; picking a date writes it back in the same
                            // format, and clearing it writes null.
                            LocalDateFormFieldWithLabel(
                                label = field.label,
                                date = field.value?.let {
                                    LocalDate.parse(
                                        it,
                                        DateTimeFormatter.ISO_DATE
                                    )
                                },
                                onChanged = {
                                    onChange(fields.withFieldValue(field, it?.format(DateTimeFormatter.ISO_DATE)))
                                },
                                state = values[field.name]?.let {
                                    ValidationState.Error(it)
                                } ?: ValidationState.Idle,
                                dateType = DateOfBirthType.COMPACT,
                            )
                        }
                        CountryCodeData.FieldType.PHONE -> {

                            // The field's error is passed as plain text; countryCode supplies the
                            // region used when the stored number is absent or cannot be parsed.
                            PhoneNumberCompositeField(
                                field,
                                values[field.name],
                                countryCode,
                                field.value, {
                                    onChange(fields.withFieldValue(field, it))
                                })
                        }
                        CountryCodeData.FieldType.TEXT,
                        CountryCodeData.FieldType.EMAIL -> {
                            // Text and email share one plain text input; a message in values under
                            // the field's name gives an error state, otherwise Idle.
                            FormFieldLabeled(
                                modifier = Modifier.fillMaxWidth(),
                                label = field.label,
                                inputField = InputField.TextField(
                                    value = field.value ?: "",
                                    onValueChange = { input: String ->
                                        onChange(fields.withFieldValue(field, input))
                                    }
                                ),
                                validationState = values[field.name]?.let {
                                    ValidationState.Error(it)
                                } ?: ValidationState.Idle)
                        }
                        CountryCodeData.FieldType.SELECT -> {
                            // Options come from field.options, and the value stored for the field
                            // is the chosen option's value, not its label.
                            CountryDropdownField(
                                label = field.label,
                                selectedId = field.value,
                                countries = field.options,
                                onValueChange = {
                                    onChange(fields.withFieldValue(field, it))
                                },
                                state = values[field.name]?.let {
                                    ValidationState.Error(it)
                                } ?: ValidationState.Idle
                            )
                        }
                        else -> {}
                    }
                }
            }
        }

        Column(
            modifier = Modifier.padding(
                top = 8.dp,
            )
        ) {
            divider()
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // Errors that belong to no single field are stored under the empty key
                val generalError = values[""]
                if (generalError != null) {
                    Banner(
                        title = generalError,
                        style = BannerStyle.Error,
                    )
                }
                // The save button appears only when a button state is supplied; it submits the
                // fields exactly as received from the caller.
                if (state != null)
                    BigButtonWithOptions(
                        semantic = ButtonStyle.Default,
                        state = state,
                        variant = ButtonEmphasis.Primary,
                        text = stringResource(R.string.button_save),
                    ) {
                        onSubmitChange(fields)
                    }
            }
        }
    }
}

/**
 * Returns a new list in which every field whose label equals the given field's label gets newValue
 * through copy, and all others are kept. Fields sharing one label are all updated, and a label not
 * in the list changes nothing.
 */
fun List<CountryCodeData>.withFieldValue(fieldName: CountryCodeData, newValue: String?): List<CountryCodeData> {
    return this.map { field ->
        if (field.label == fieldName.label) field.copy(value = newValue) else field
    }
}
