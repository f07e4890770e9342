/*
 * Finds the NavController for a fragment. It walks up the fragment's parent chain and stops at the
 * first NavHostFragment, whether that is the fragment itself or the primary navigation fragment of
 * its manager. Failing that, it looks through the fragment's view and then, for dialog fragments,
 * the dialog window's decor view. It throws IllegalStateException when nothing matches.
 */
package navigation.support

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import android.view.View

import androidx.collection.SparseArrayCompat

object NavControllerLookup {

    @JvmField
    var instance: NavControllerLookup? = null

    const val DEFAULT_VALUE = 0

    fun copyArray(
        source: SparseArrayCompat<Any?>,
    ): SparseArrayCompat<Any?> {
        // Values are written back by index from the source, so the copy holds the same value
        // objects as the source.
        return source.clone().also { newArray ->
            for (i in 0 until newArray.size()) {
                newArray.setValueAt(i, source.valueAt(i))
            }
        }
    }

    fun findNavController(fragment: Fragment): NavController {
        fun findWindowDecorViewOf(fragment: Fragment): View? {
            // Returns null for a non-dialog fragment, or when the dialog or its window does not
            // exist yet.
            val window = (fragment as? DialogFragment)?.dialog?.window ?: return null

            return window.decorView
        }

        var candidate: Fragment? = fragment
        while (candidate != null) {
            if (candidate is NavHostFragment) {
                return candidate.navController
            }
            // Checks the primary navigation fragment of the manager holding the candidate, which
            // catches a NavHostFragment sitting beside it rather than above it.
            val primaryNavigationFragment =
                candidate.parentFragmentManager.primaryNavigationFragment
            if (primaryNavigationFragment is NavHostFragment) {
                return primaryNavigationFragment.navController
            }
            candidate = candidate.parentFragment
        }
        // When a view exists, the result comes from it alone, and Navigation throws if neither it
        // nor its ancestors hold a NavController.
        fragment.view?.let { view ->
            return Navigation.findNavController(view)
        }

        return findWindowDecorViewOf(fragment)?.let {
            return Navigation.findNavController(it)
        } ?: throw IllegalStateException(
            "Fragment $fragment does not have a NavController set"
        )
    }
}
