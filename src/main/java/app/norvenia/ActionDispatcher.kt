/*
 * Runs one of four callbacks chosen by kind, each casting target and the argument to what it
 * needs. Kind 0 opens a URL from the activity, kind 1 handles an error coming from RxJava, kind 2
 * passes a Currency to a callback, and any other kind wraps a throwable before handing it on.
 * Every branch returns Unit, and a wrong target or argument type throws ClassCastException.
 */
package app.norvenia

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.logging.Logger2
import com.apollographql.apollo.exception.ApolloNetworkException
import com.dallaza.android.core.model.Currency
import com.dallaza.android.feature.norvenia.NorveNiaActivity
import io.reactivex.exceptions.UndeliverableException

class ActionDispatcher(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val context: Context = target as NorveNiaActivity
                val url = p1 as String
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return Unit
            }
            1 -> {
                val logger = target as Logger2
                // A null argument becomes a NullPointerException, so the later steps always have
                // an exception to work with.
                val throwable = (p1 as Throwable?) ?: NullPointerException("Throwable is null")

                // Errors RxJava could not deliver are wrapped; use the original cause.
                val exception = if (throwable is UndeliverableException) {
                    throwable.cause ?: throwable
                } else {
                    throwable
                }
                // Apollo network failures are only reported; any other exception is printed and
                // then given to the thread's uncaught handler, which is skipped when none is set.
                if (exception is ApolloNetworkException) {
                    logger.reportException(exception)
                } else {
                    exception.printStackTrace()
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler?.uncaughtException(currentThread, exception)
                }
                return Unit
            }
            2 -> {
                val callback = target as Function1<Currency, Unit>
                val currency = p1 as Currency
                callback(currency)
                return Unit
            }
            else -> {
                val rxThreadSelector = target as uf.x_2
                // The throwable may be null, in which case the new IllegalStateException has no
                // cause.
                val throwable = p1 as Throwable?
                rxThreadSelector.g.b(
                    rf.c_2.e_2.SELFIE,
                    IllegalStateException(throwable),
                )
                return Unit
            }
        }
    }
}
