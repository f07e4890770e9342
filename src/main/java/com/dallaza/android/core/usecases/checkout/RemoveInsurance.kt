package com.dallaza.android.core.usecases.checkout

interface RemoveInsurance {
  /**
   * code is the server's error code when the removal reported one, else null.
   */
  class Failure(
    val code: String?,
    reason: String?,
  ) : Exception(reason)
}
