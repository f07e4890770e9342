package modules.turbolinks.session

/** What a session's host hears from it: a page that failed to load, with its HTTP status. */
interface TurbolinksCallbacks {
    fun showError(errorCode: Int)
}
