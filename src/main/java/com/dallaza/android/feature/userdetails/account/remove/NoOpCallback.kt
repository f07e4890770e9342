/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.dallaza.android.feature.userdetails.account.remove

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
