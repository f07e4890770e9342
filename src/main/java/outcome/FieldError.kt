/*
 * Error tied to one named field, with a code and a message; ApiResult.FieldsError holds a list of
 * these.
 */
package outcome

data class FieldError(val name: String, val code: String, val message: String)
