package oi

/** A platform account field to change: its name and new value (null: not sent). */
data class FieldValue(
    val name: String,
    val value: String?,
)
