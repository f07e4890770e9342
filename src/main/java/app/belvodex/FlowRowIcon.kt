/*
 * Lists the badge kinds a flow row item can show; Empty is the only one.
 */
package app.belvodex

sealed class FlowRowIcon {
    object Empty : FlowRowIcon()
}
