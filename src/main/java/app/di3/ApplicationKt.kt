/*
 * Fetches the Application from view-model creation extras, failing when it is absent.
 */
package app.di3

import android.app.Application
import androidx.lifecycle.p0_2
import viewmodel.ViewModelCreationExtras

internal fun ViewModelCreationExtras.requireApplication(): Application {
    return requireNotNull(get(p0_2.a_2.d))
}
