package app.api.impl

import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.pow
import kotlin.random.Random

// Predicate deciding whether to retry an operation based on status codes, waiting before each retry.
class RetryPredicate(
    private val retryStatusCodes: List<Int>, // List of HTTP status codes to retry on.
) {

    // Invokes the predicate on a given cause and attempt number.
    suspend operator fun invoke(cause: Throwable, attempt: Long): Boolean {
        // Only HTTP failures with a listed status code are retried, and only for attempts 0, 1 and
        // 2.
        return when (cause) {
            is ApolloHttpException -> {
                // Check if the HTTP exception's status code is in the list of retryable codes.
                if (retryStatusCodes.contains(cause.statusCode)) {
                    // Limit the number of retries based on the attempt number.
                    if (attempt < 3) {
                        // Exponential backoff algorithm with jitter
                        val base = 2.0 // Base for the exponential growth
                        // Attempt 0 waits 1000 ms plus jitter; attempt 2 waits 2^2 * 1000 = 4000
                        // ms plus jitter.
                        val factor = 1000 // Factor to convert seconds to milliseconds
                        val jitter = abs(Random.nextLong()) % 500 // Random jitter between 0 and 499 milliseconds

                        // Calculate the delay
                        val delayMillis = (base.pow(attempt.toDouble()) * factor + jitter).toLong()

                        // The wait happens inside the predicate, so the caller can retry as soon
                        // as true is returned.
                        delay(delayMillis)

                        return true // Indicate that a retry should be attempted.
                    }
                }
                false // No retry for non-retryable status codes or after exceeding the retry limit.
            }
            else -> false // No retry for exceptions that are not ApolloHttpException.
        }
    }
}
