/*
 * Turns a Uri into a Maybe that runs the suspending SendMessageImpl call each time it is
 * subscribed. The call gets that Uri and the file name stored at construction, with no extra
 * coroutine context.
 */
package app.conversations

import android.net.Uri
import io.reactivex.rxjava3.core.Maybe
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.rxMaybe

class AttachmentUriMapper(
    private val useCase: SendMessageImpl,
    private val fileName: String
) : (Uri) -> Maybe<*> {

    override fun invoke(uri: Uri): Maybe<*> =
        rxMaybe(
            EmptyCoroutineContext
        ) {
            useCase.invoke(
                uri,
                fileName
            )
        }
}
