/*
 * The inclusive range 400..599 that readResponse treats as retryable once no specific code has
 * matched.
 */
package app.network

internal val ERROR_RANGE = IntRange(400, 599)
