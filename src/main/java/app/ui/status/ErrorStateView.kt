/*
 * Shows an error state through renderStatus with the error tone and regular size, working out a
 * title when the caller gives none. Both error kinds currently map to the same placeholder visual.
 */
package app.ui.status

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.apollographql.apollo.exception.ApolloNetworkException
import com.dallaza.android.exception.ExceptionWithResourceMessage
import java.net.UnknownHostException

@Composable
fun ErrorState(
    modifier: Modifier = Modifier,
    kind: ErrorKind = ErrorKind.Default,
    throwable: Throwable? = null,
    title: String? = null,
    subtitle: String? = null,
    actions: ButtonActions? = null,
) {
    // An explicit title always wins. Without one, a missing throwable gives null, and the trailing
    // elvis turns that into the generic message. Network and unknown-host failures give the
    // no-internet text, and ExceptionWithResourceMessage supplies its own string resource.
    val resolvedTitle = title ?: when (throwable) {
        null -> {
            null
        }
        is ApolloNetworkException, is UnknownHostException -> {
            stringResource(R.string.error_no_internet)
        }
        is ExceptionWithResourceMessage -> {
            stringResource(throwable.messageResId)
        }
        else -> {
            stringResource(R.string.text_error_unexpected_error_message)
        }
    } ?: stringResource(R.string.text_error_unexpected_error_message)
    renderStatus(
        modifier = modifier,
        variant = StatusTone.ERROR_STATE,
        layout = StatusSize.REGULAR,
        status = when (kind) {
            is ErrorKind.Default -> {
                Visual.Placeholder
            }
            is ErrorKind.Other -> {
                Visual.Placeholder
            }
        },
        title = resolvedTitle,
        subtitle = subtitle,
        actions = actions
    )
}
