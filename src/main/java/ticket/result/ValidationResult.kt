/*
 * Validation either passes, fails with per-field messages kept in insertion order, or ends with an
 * exception.
 */
package ticket.result

import java.util.LinkedHashMap

sealed class ValidationResult {
    data object Success : ValidationResult()
    data class FieldsError(val errors: LinkedHashMap<String, String>) : ValidationResult()
    data class Error(val cause: Exception) : ValidationResult()
}
