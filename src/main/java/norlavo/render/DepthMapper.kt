/*
 * Maps a child ViewNode to a hierarchy traversal one level deeper.
 */
package norlavo.render

import com.amplitude.android.norlavo.NorlaVo

class DepthMapper(val depth: Int) : (ViewNode) -> Any? {
    override fun invoke(child: ViewNode): Any? =
        NorlaVo.`logRRMobileViewNodeHierarchy$traverseNode`(child, depth + 1)
}
