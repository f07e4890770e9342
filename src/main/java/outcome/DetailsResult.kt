/*
 * Wraps loaded user details on success, or the exception on failure.
 */
package outcome

import com.dallaza.android.core.model.UserDetails

sealed interface DetailsResult {
  data class Success(val userDetails: UserDetails) : DetailsResult
  data class Error(val cause: Exception) : DetailsResult
}
