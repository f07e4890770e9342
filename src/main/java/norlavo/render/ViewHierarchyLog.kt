/*
 * Lazy log message printing a view node hierarchy on a new line.
 */
package norlavo.render

internal class ViewHierarchyLog(
    private val hierarchy: String,
) : () -> Any {
    override fun invoke(): Any = "RRMobileViewNode Hierarchy:\n$hierarchy"
}
