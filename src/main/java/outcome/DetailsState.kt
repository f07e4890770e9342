/*
 * Holds user details on success, or any Throwable on failure.
 */
package outcome

import com.dallaza.android.core.model.UserDetails

sealed class DetailsState {
  data class Success(
    val userDetails: UserDetails
  ): DetailsState()
  data class Error(val error: Throwable): DetailsState()
}
