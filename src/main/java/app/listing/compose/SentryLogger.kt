/*
 * Sends Sentry SDK diagnostics to the Android log under the tag "Sentry", at assert priority
 * whatever level is requested, and reports every level as enabled. The vararg overloads format the
 * message first, and the throwable variant forwards to Log.wtf. A companion helper maps
 * payment-library exceptions to ErrorMessage values.
 */
package app.listing.compose

import android.util.Log
import com.stripe.android.core.exception.APIConnectionException
import com.stripe.android.core.exception.LocalStripeException
import com.stripe.android.core.exception.StripeException
import io.sentry.ILogger
import io.sentry.SentryLevel

private const val DEFAULT_LEVEL = Log.ASSERT

class SentryLogger : ILogger {
    override fun log(level: SentryLevel?, format: String?, throwable: Throwable?) {
        Log.wtf("Sentry", format, throwable)
    }

    override fun log(level: SentryLevel?, format: String?, vararg args: Any?) {
        // With no arguments the format string is printed as is, so percent signs in it are not
        // treated as format specifiers.
        if (args.isEmpty()) {
            Log.println(DEFAULT_LEVEL, "Sentry", format)
        } else {
            Log.println(DEFAULT_LEVEL, "Sentry", format?.format(*args))
        }
    }

    override fun log(level: SentryLevel?, throwable: Throwable?, format: String?, vararg args: Any?) {
        if (args.isEmpty()) {
            log(level, format, throwable)
        } else {
            log(level, format!!.format(*args), throwable)
        }
    }

    override fun isEnabled(level: SentryLevel?): Boolean {
        return true
    }

    companion object {
        /**
         * Checked in order: connection failures get the connection resource, then any text the two
         * exception types carry, otherwise the generic payment-provider resource.
         */
        fun toErrorMessage(throwable: Throwable): ErrorMessage {
            if (throwable is APIConnectionException) {
                return fromResource(R.string.error_connection)
            }
            (throwable as? LocalStripeException)?.g?.let { return fromText(it) }
            (throwable as? StripeException)?.b?.message?.let { return fromText(it) }
            return fromResource(R.string.error_payment_provider)
        }
    }
}
