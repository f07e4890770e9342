package editlisting.actions

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The continuation is typed Any? so that an empty list can be passed in as its result.
 */
class ContinuationFailureListener(private val continuation: Continuation<Any?>) : OnFailureListener {
    // A failure resumes the waiting coroutine with an empty result instead of an error.
    override fun onFailure(exception: Exception) {
        continuation.resume(emptyList<Any?>())
    }
}
