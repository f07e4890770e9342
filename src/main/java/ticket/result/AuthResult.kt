/*
 * Auth outcome: a pair of nullable strings, one string, or an exception.
 */
package ticket.result

sealed class AuthResult {
    class Pair(val first: String?, val second: String?) : AuthResult()
    class Value(val value: String) : AuthResult()
    class Error(val error: Exception) : AuthResult()
}
