/*
 * Its sole failure type always carries a non-null code and message.
 */
package com.dallaza.android.core.usecases.checkout

interface RemoveFromCart {
  class Failure(
    val code: String,
    reason: String,
  ) : Exception(reason)
}
