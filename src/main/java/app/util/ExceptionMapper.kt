/*
 * Turns a throwable, its cause chain and its suppressed throwables into Sentry exception records,
 * each with a mechanism carrying its own id and its parent's id. collectExceptions walks causes in
 * a loop and recurses into suppressed throwables, sharing the id counter, visited set and output
 * deque across calls. buildSentryException converts one throwable. handler must be a
 * SentryStackTraceFactory or the cast fails.
 */
package app.util

import io.sentry.SentryStackTraceFactory
import io.sentry.exception.ExceptionMechanismException
import io.sentry.protocol.Mechanism
import io.sentry.protocol.SentryException
import io.sentry.protocol.SentryStackFrame
import io.sentry.protocol.SentryStackTrace
import java.util.ArrayDeque
import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger

class ExceptionMapper(val handler: Any) {

    fun collectExceptions(
        throwable: Throwable?,
        currentId: AtomicInteger,
        visited: HashSet<Throwable?>,
        exceptions: ArrayDeque<SentryException>,
        origin: String?
    ) {
        var mu = origin
        var parentId = currentId.get()
        var currentThrowable = throwable
        // visited.add returns false for a throwable already seen, which ends the loop on cause
        // cycles; a null throwable adds nothing.
        while (currentThrowable != null && visited.add(currentThrowable)) {
            // The first throwable takes origin, and every later cause gets "chained" because mu is
            // reset to null each pass.
            if (mu == null) {
                mu = "chained"
            }

            val isExceptionMechanismException = currentThrowable is ExceptionMechanismException
            val incomingMechanism: Mechanism = if (isExceptionMechanismException) {
                (currentThrowable as ExceptionMechanismException).exceptionMechanism
            } else {
                Mechanism()
            }
            val thread: Thread = if (isExceptionMechanismException) {
                (currentThrowable as ExceptionMechanismException).thread
            } else {
                Thread.currentThread()
            }
            val snapshot: Boolean
            val throwableMechanism: Throwable
            if (isExceptionMechanismException) {
                val mechanismException = currentThrowable as ExceptionMechanismException
                snapshot = mechanismException.isSnapshot
                throwableMechanism = mechanismException.throwable
            } else {
                snapshot = false
                throwableMechanism = currentThrowable
            }

            // The second argument is true only when isHandled is explicitly false; true or null
            // give false.
            val stacktrace = (handler as SentryStackTraceFactory).getStackFrames(
                throwableMechanism.stackTrace,
                false == incomingMechanism.isHandled
            )

            // Adding at the front puts later-visited throwables before earlier ones, so the
            // outermost ends up last.
            exceptions.addFirst(
                buildSentryException(
                    throwableMechanism,
                    incomingMechanism,
                    thread.id,
                    stacktrace,
                    snapshot
                )
            )

            // A type already set, such as one from an ExceptionMechanismException, is kept.
            if (incomingMechanism.type == null) {
                incomingMechanism.type = mu
            }

            // Starting from -1: the root gets no parent and id 0; its first suppressed gets parent
            // 0 and id 1; its cause then gets parent 0 and id 2.
            if (currentId.get() >= 0) {
                incomingMechanism.parentId = parentId
            }

            val exceptionId = currentId.incrementAndGet()
            incomingMechanism.exceptionId = exceptionId

            // Suppressed throwables are walked depth-first before moving down the cause chain.
            val suppressedExceptions = throwableMechanism.suppressed
            if (!suppressedExceptions.isNullOrEmpty()) {
                for (e in suppressedExceptions) {
                    collectExceptions(e, currentId, visited, exceptions, "suppressed")
                }
            }

            // Prepare next iteration
            parentId = exceptionId
            mu = null
            // For a mechanism wrapper, the walk continues from the wrapped throwable's cause, so
            // the wrapper never becomes its own record.
            currentThrowable = throwableMechanism.cause
        }
    }

    companion object {

        /**
         * Strips the package prefix from the class name, so java.lang.IllegalStateException gives
         * type IllegalStateException and module java.lang. The stack trace is attached only when
         * non-empty, and snapshot is set only when true.
         */
        @JvmStatic
        fun buildSentryException(
            e: Throwable,
            mechanism: Mechanism,
            threadId: Long,
            stacktrace: List<SentryStackFrame>?,
            snapshot: Boolean
        ): SentryException {
            val javaPackage = e.javaClass.getPackage()
            var exceptionName = e.javaClass.getName()
            val exception =
                SentryException()
            val message: String? = e.message
            val packageName: String? = javaPackage?.name
            if (javaPackage != null) {
                exceptionName = exceptionName.replace("${javaPackage.name}.", "")
            }
            if (stacktrace != null && stacktrace.isNotEmpty()) {
                val sentryStacktrace = SentryStackTrace(stacktrace)
                if (snapshot) {
                    sentryStacktrace.snapshot = snapshot
                }
                exception.stacktrace = sentryStacktrace
            }
            exception.threadId = threadId
            exception.type = exceptionName
            exception.mechanism = mechanism
            exception.module = packageName
            exception.value = message
            return exception
        }
    }
}
