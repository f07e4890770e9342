package lambdas

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Closes [fragment]'s page: back to the page before it in its graph, or its activity ends where it is the first. */
class FragmentCloseLambda(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.findNavController().popBackStack()) fragment.requireActivity().finish()
    }
}
