package app.filter.mapping

import com.apollographql.apollo.api.Optional
import formfield.FormFieldTypes
import organizerform.OrganizerFormField

/**
 * The form fields for an organiser's field descriptions, in the same order, each without a value
 * yet. A field of a kind this app cannot show becomes a [FormField.HiddenField], visible when the
 * field is required (the form then cannot be completed here).
 */
fun List<OrganizerFormField>.toFormFields(): List<FormField<*>> = map { field ->
    val name = field.name
    val label = field.label
    val helperText = field.helperText
    // A choice's name is the value sent back; its label is what the form shows.
    val choices = field.options.map { FormField.Choice(name = it.value, label = it.label) }
    when (field.type) {
        FormFieldTypes.AGREEMENT, FormFieldTypes.SINGLE_CHECKBOX -> FormField.SingleCheckbox(
            name, label, helperText, null, Optional.Absent,
            choice = choices.firstOrNull() ?: FormField.Choice(name = "true", label = label),
        )
        FormFieldTypes.BIRTHDATE -> FormField.Birthdate(name, label, helperText, null, Optional.Absent)
        FormFieldTypes.DATE -> FormField.Date(name, label, helperText, null, Optional.Absent)
        FormFieldTypes.DATE_TIME -> FormField.DateTime(name, label, helperText, null, Optional.Absent)
        FormFieldTypes.EMAIL -> FormField.Email(name, label, helperText, null, Optional.Absent)
        FormFieldTypes.GENDER -> FormField.Gender(name, label, helperText, null, Optional.Absent, choices)
        FormFieldTypes.MULTI_CHOICE -> FormField.MultiChoice(name, label, helperText, null, Optional.Absent, choices)
        FormFieldTypes.NUMBER -> FormField.Number(name, label, helperText, null, Optional.Absent)
        FormFieldTypes.PHONE -> FormField.Phone(name, label, helperText, null, Optional.Absent)
        FormFieldTypes.SINGLE_CHOICE -> FormField.SingleChoice(name, label, helperText, null, Optional.Absent, choices)
        FormFieldTypes.TEXT -> FormField.Text(name, label, helperText, null, Optional.Absent)
        FormFieldTypes.TEXTAREA -> FormField.TextArea(name, label, helperText, null, Optional.Absent)
        FormFieldTypes.TIME -> FormField.Time(name, label, helperText, null, Optional.Absent)
        FormFieldTypes.URL -> FormField.Url(name, label, helperText, null, Optional.Absent)
        FormFieldTypes.UNKNOWN -> FormField.HiddenField(visible = field.isRequired)
    }
}

/**
 * The entered values by field name, in the fields' order, as text: a choice as its name, several
 * choices joined by commas, dates and times in ISO-8601. Fields without a value (and hidden
 * fields) are left out.
 */
fun toValueMap(fields: List<FormField<*>>): LinkedHashMap<String, String> {
    val values = LinkedHashMap<String, String>()
    for (field in fields) {
        val value = field.current.getOrNull() ?: continue
        val text = when (value) {
            is FormField.Choice -> value.name
            is List<*> -> value.joinToString(",") { (it as? FormField.Choice)?.name ?: it.toString() }
            is Unit -> continue
            else -> value.toString()
        }
        values[field.name] = text
    }
    return values
}
