/*
 * Performs one of two fragment actions chosen by kind: finishing the profile activity, or building
 * a NavHostController for a NavHostFragment. The controller path attaches lifecycle and view-model
 * store, registers dialog and fragment navigators, restores saved navigation state and graph id,
 * and registers providers to save them again. It then sets a graph. It must run once per fragment
 * instance after attach, because each saved-state key can be registered only once.
 */
package app.profile

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R

// Kind 0 finishes the hosting activity; any other kind builds the nav controller of a NavHostFragment.
class FragmentActionLambda(
    private val receiver: Fragment,
    private val kind: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (kind) {
            // Returns Unit so both branches yield a value for the Function0<Any?> result.
            0 -> {
                val fragment = receiver as EditProfileFragment
                fragment.activity?.finish()
                Unit
            }
            else -> {
                val fragment = receiver as NavHostFragment

                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = NavHostController(context)
                navController.setLifecycleOwner(fragment)
                navController.setViewModelStore(fragment.viewModelStore)

                val navigatorProvider = navController.navigatorProvider
                navigatorProvider.addNavigator(DialogFragmentNavigator(
                    fragment.requireContext(),
                    fragment.childFragmentManager
                ))

                val navigatorProvider1 = navController.navigatorProvider
                // The container id is the fragment's own id unless it is 0 or -1. For example, an
                // id of 0 falls back to nav_host_fragment_container.
                navigatorProvider1.addNavigator(FragmentNavigator(
                    fragment.requireContext(),
                    fragment.childFragmentManager,
                    fragment.id
                        .takeIf { id -> (id != 0) && (id != -1) }
                        ?: R.id.nav_host_fragment_container
                ))

                // Restores the back stack before any graph is set. consumeRestoredStateForKey
                // hands out the bundle only once.
                fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                    ?.let { navController.restoreState(it) }
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState") {
                    // A null saved state is stored as an empty bundle.
                    navController.saveState() ?: Bundle.EMPTY
                }

                // Only a restored id is written into graphId, and the provider saves that captured
                // var. An id taken from the arguments is not saved, so after recreation it is read
                // from the arguments again.
                var graphId = 0
                fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                    ?.let { graphId = it.getInt("android-support-nav:fragment:graphId") }
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId") {
                    bundleOf("android-support-nav:fragment:graphId" to graphId)
                }

                // A restored graph is set without start arguments. With neither a restored nor an
                // argument id, the controller is returned with no graph.
                if (graphId != 0) {
                    navController.setGraph(navController.navInflater.inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentGraphId != 0) {
                        navController.setGraph(navController.navInflater.inflate(argumentGraphId), startDestinationArgs)
                    }
                }
                navController
            }
        }
    }
}
