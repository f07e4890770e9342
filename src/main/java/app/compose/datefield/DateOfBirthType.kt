package app.compose.datefield

/**
 * How LocalDateFormField's date dialog opens: DEFAULT on the calendar grid, COMPACT in text entry.
 */
enum class DateOfBirthType {
    DEFAULT,
    COMPACT,
}
