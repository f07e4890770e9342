/*
 * Pairs a menu label with the action ContextMenuItems runs after closing.
 */
package app.cover

data class CoverContextMenuItem(val label: String, val onClick: () -> Unit)
