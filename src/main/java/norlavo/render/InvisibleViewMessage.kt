/*
 * Lazily builds a skipped-view message naming the view's simple class.
 */
package norlavo.render

class InvisibleViewMessage(val holder: ViewWrapper) : () -> Any {
    override fun invoke() = "View is not visible. Skipping. ${holder.view::class.simpleName}"
}
