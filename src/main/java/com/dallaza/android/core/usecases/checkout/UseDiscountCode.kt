/*
 * Failure tells callers whether a retry may help, and its message can be null.
 */
package com.dallaza.android.core.usecases.checkout

interface UseDiscountCode {
  class Failure(
    val retryable: Boolean,
    message: String?,
  ) : Exception(message)
}
