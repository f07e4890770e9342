/*
 * Looks up getOuterCoordinator$ui_release on the layout node class via findDeclaredMethod, or
 * returns null when that class is absent.
 */
package norlavo.render

object OuterCoordinatorLookup : () -> Any? {

    override fun invoke(): Any? {
        val layoutNodeClass = ComposeReflection.layoutNodeClass.value
            ?: return null

        return layoutNodeClass.findDeclaredMethod("getOuterCoordinator\$ui_release")
    }
}
