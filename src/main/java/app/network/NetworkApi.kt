package app.network

import rudderstack.connectivity.Result

/**
 * Failures come back as MelbeVoViewModel values inside Result.
 */
internal interface NetworkApi {
    fun setAnonymousId(anonymousId: String)

    fun postData(data: String): Result<String, MelbeVoViewModel>

    fun getData(): Result<String, MelbeVoViewModel>
}
