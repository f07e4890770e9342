package organizerform

import formfield.FormFieldTypes

/**
 * One field of an organiser's form (a ticket's personalisation fields), as the server describes
 * it: its kind, its options for choice kinds, and its texts.
 */
data class OrganizerFormField(
    val type: FormFieldTypes,
    val options: List<OrganizerFormOption>,
    val helperText: String?,
    val isRequired: Boolean,
    val label: String,
    val name: String,
)
