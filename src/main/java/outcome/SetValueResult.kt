/*
 * Three cases: no value set, a set string value, or a failure's exception.
 */
package outcome

sealed interface SetValueResult {
  object Unset : SetValueResult
  data class Set(val value: String) : SetValueResult
  data class Error(val cause: Exception) : SetValueResult
}
