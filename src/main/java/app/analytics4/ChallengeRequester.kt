/*
 * A suspending request taking an optional captcha response and an idempotency key; may throw
 * SDKRuntimeException.
 */
package app.analytics4

import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException

public interface ChallengeRequester {

    @Throws(SDKRuntimeException::class)
    public suspend fun request(
        captchaResponse: String?,
        idempotencyKey: String
    ): String?
}
