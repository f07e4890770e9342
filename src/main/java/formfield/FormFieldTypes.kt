package formfield

import app.graphql.TicketPersonalizationInputFieldType

/**
 * The kinds of input an organiser form field asks for. [UNKNOWN] stands for a kind this app
 * cannot show.
 */
enum class FormFieldTypes {
    AGREEMENT,
    BIRTHDATE,
    DATE,
    DATE_TIME,
    EMAIL,
    GENDER,
    MULTI_CHOICE,
    NUMBER,
    PHONE,
    SINGLE_CHECKBOX,
    SINGLE_CHOICE,
    TEXT,
    TEXTAREA,
    TIME,
    URL,
    UNKNOWN;

    companion object {
        /** The kind with the same name as the server's field type; any other is [UNKNOWN]. */
        fun parse(type: TicketPersonalizationInputFieldType): FormFieldTypes =
            entries.firstOrNull { it.name == type.rawValue } ?: UNKNOWN
    }
}
