/*
 * Puts a header line before a view hierarchy dump to form a log message on invoke.
 */
package norlavo.render

internal class ViewHierarchyMessage(private val hierarchy: String) : () -> String {
    override fun invoke(): String = "View Hierarchy:\n$hierarchy"
}
