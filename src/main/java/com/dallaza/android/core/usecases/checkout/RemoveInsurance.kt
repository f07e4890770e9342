package com.dallaza.android.core.usecases.checkout

interface RemoveInsurance {
  /**
   * The message is passed to Exception; code is held separately beside it.
   */
  class Failure(
    val code: String,
    message: String,
  ) : Exception(message)
}
