/*
 * Traverses the child of a ViewGroup at a given index, one depth level deeper.
 */
package norlavo.render

import android.view.View
import android.view.ViewGroup
import com.amplitude.android.norlavo.NorlaVo

class ViewHierarchyTraversalLambda(
    private val depth: Int,
    private val view: View
) : Function1<Any, Any> {
    override fun invoke(index: Any): Any {
        // The view must be a ViewGroup and the index a Number, or these casts throw.
        val child = (this.view as ViewGroup).getChildAt((index as Number).toInt())
        return NorlaVo.`logViewHierarchy$traverseViewHierarchy`(child, this.depth + 1)
    }
}
