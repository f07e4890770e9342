/*
 * Models the user's login state as a sealed set. Only LoggedIn carries data: an optional error
 * dialog, given either as literal text or as string resource ids.
 */
package app.tickets.root

/**
 * This class represents the user state that the user is currently in.
 */
sealed class UserState {
    data class LoggedIn(
        val errorDialog: ErrorDialog? = null,
    ) : UserState() {

        sealed interface ErrorDialog

        data class ErrorDialogString(
            val title: String?,
            val message: String,
        ) : ErrorDialog

        /**
         * Both fields default to generic title and message resources.
         */
        data class ErrorDialogRes(
            val title: Int = R.string.user_state_title,
            val message: Int = R.string.user_state_message,
        ) : ErrorDialog
    }

    data object LoggingIn : UserState()

    data object LoggedOut : UserState()

    data object Idle : UserState()
}
