/*
 * A sealed interface: a list of field strings on success, or an exception.
 */
package ticket.result

import java.util.ArrayList

sealed interface ValidationOutcome {
    data class Success(val fields: ArrayList<String>) : ValidationOutcome
    data class Error(val cause: Exception) : ValidationOutcome
}
