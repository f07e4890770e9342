/*
 * Adapts an Activity into a plain (Throwable) -> Unit callback that shows each error as a snackbar
 * on that activity.
 */
package com.dallaza.android.feature.edit_listing

import android.app.Activity
import snackbar.showErrorSnackbar

class ShowErrorSnackbarFunction(
    private val receiver: Activity
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.showErrorSnackbar(throwable)
    }
}
