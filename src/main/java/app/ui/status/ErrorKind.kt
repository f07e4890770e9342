/*
 * Sealed error categories: a shared Default singleton, or a new Other instance each time.
 */
package app.ui.status

sealed class ErrorKind {
    object Default : ErrorKind()
    class Other : ErrorKind()
}
