/*
 * Immutable app bar settings: a navigation icon value plus header and overflow-menu visibility.
 */
package linkapp.ui

data class LinkAppBarState(val navigationIcon: Int, val showHeader: Boolean, val showOverflowMenu: Boolean)
