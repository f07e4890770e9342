/*
 * Either a success holding an ID or a failure holding the Exception.
 */
package cases

import com.dallaza.android.core.model.id.ID

sealed class Result {
  data class Success(val caseId: ID) : Result()
  data class Failure(val cause: Exception) : Result()
}
