package app.di3

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelCreationExtras

internal fun ViewModelCreationExtras.requireApplication(): Application {
    // Throws IllegalArgumentException when the extras hold no value under this key.
    return requireNotNull(get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY))
}
