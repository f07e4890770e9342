package modules.main.core.ui

/** A screen that handles back itself first; true when it did. */
interface BackNavigable {
    fun onBackPressed(): Boolean
}
