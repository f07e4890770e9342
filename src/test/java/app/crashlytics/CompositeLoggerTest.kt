/*
 * Checks CompositeLogger. Constructing it makes it Logger2.LoggerHolder.instance, and every report
 * is forwarded in order to each logger in its list. Recording turns each report into a string, so
 * one list equality checks both order and content.
 */
package app.crashlytics

import app.logging.Logger2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CompositeLoggerTest {
    private class Recording : Logger2 {
        val seen = mutableListOf<String>()
        override fun reportException(throwable: Throwable) { seen += "exception:${throwable.message}" }
        override fun reportMessage(message: String?) { seen += "message:$message" }
        override fun report(name: String, params: Map<String, String>) { seen += "$name$params" }
    }

    @Test
    fun forwardsEveryReportToEachLoggerAndBecomesTheSharedInstance() {
        val first = Recording()
        val second = Recording()
        val composite = CompositeLogger(arrayListOf(first, second))

        assertSame(composite, Logger2.LoggerHolder.instance)
        // log2 with a name and one key/value pair reaches loggers as report(name, map), shown as
        // "Opened{screen=home}".
        composite.log2("Opened", "screen", "home")
        // A null message is forwarded unchanged.
        composite.reportMessage(null)
        composite.reportException(IllegalStateException("boom"))

        val expected = listOf("Opened{screen=home}", "message:null", "exception:boom")
        assertEquals(expected, first.seen)
        assertEquals(expected, second.seen)
    }
}
