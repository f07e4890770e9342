/*
 * Gives one object its own Lifecycle, ViewModelStore and SavedStateRegistry, each created once
 * with the object and returned by the matching owner property. The saved-state controller is
 * public so a host can drive attach, restore and save on it.
 */
package app.payment.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

class ComponentOwner : LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Kotlin initialises properties in declaration order, so lifecycleRegistry already exists when
     * this controller is created from this.
     */
    val savedStateController = SavedStateRegistryController.create(this)

    private val viewModelStoreHolder = ViewModelStore()

    override val lifecycle: Lifecycle
        get() {
            return lifecycleRegistry
        }

    override val viewModelStore: ViewModelStore
        get() = viewModelStoreHolder

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry
}
