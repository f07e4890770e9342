package com.dallaza.android.core.usecases.checkout

interface AddInsurance {
  /**
   * Backend failures carry an error code as well; Generic ones carry only the reason text.
   */
  sealed class Failure(reason: String) : Exception(reason) {
    class Backend(
      val code: String,
      reason: String,
    ) : Failure(reason)

    class Generic(
      reason: String,
    ) : Failure(reason)
  }
}
