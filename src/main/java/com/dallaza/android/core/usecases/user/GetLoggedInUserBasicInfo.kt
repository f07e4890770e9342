package com.dallaza.android.core.usecases.user

import app.user.UserRepository
import com.dallaza.android.core.model.BasicUserInfo
import outcome.UserInfoSource

/**
 * The signed-in user's ids, names and avatar from the API (GetBasicUserInfo): RaffleJoinService joins a raffle
 * as this user.
 */
class GetLoggedInUserBasicInfo(private val userRepository: UserRepository) {

    sealed interface Result {
        data class Success(val info: BasicUserInfo) : Result
        data class Error(val cause: Exception) : Result
    }

    suspend fun fetchUserInfo(): Result = when (val result = userRepository.getBasicUserInfo()) {
        is UserInfoSource.UserInfoResult.Success -> Result.Success(result.info)
        is UserInfoSource.UserInfoResult.Error -> Result.Error(result.cause)
    }
}
