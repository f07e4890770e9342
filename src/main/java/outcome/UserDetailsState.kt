/*
 * User details state visible only within its module: idle, success carrying UserDetails, or an
 * error wrapping an exception.
 */
package outcome

import com.dallaza.android.core.model.UserDetails

internal sealed class UserDetailsState {

    object UserDetailsIdle : UserDetailsState()

    data class Success(val userDetails: UserDetails) : UserDetailsState()

    data class Error(val error: Exception) : UserDetailsState()
}
