/*
 * Implementations load basic user info in a suspend call, returning success with the info or a
 * failure's exception.
 */
package outcome

import com.dallaza.android.core.model.BasicUserInfo

interface UserInfoSource {
  sealed interface UserInfoResult {
    data class Success(val info: BasicUserInfo) : UserInfoResult
    data class Error(val cause: Exception) : UserInfoResult
  }

  suspend fun load(): UserInfoResult
}
