package com.dallaza.android.core.usecases.checkout

interface AddInsurance {
  /**
   * Generic wraps a thrown error and has no code; Backend carries the server's error code, which
   * is what gets tracked.
   */
  sealed class Failure(
    val code: String?,
    reason: String?,
  ) : Exception(reason) {
    class Generic(reason: String?) : Failure(null, reason)

    class Backend(backendErrorCode: String, backendErrorMessage: String) :
      Failure(backendErrorCode, backendErrorMessage)
  }
}
