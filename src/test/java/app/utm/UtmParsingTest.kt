/*
 * Checks parseUtmParams on an Android Uri: the five utm fields are read by name with their values
 * decoded, other parameters are ignored, and a link without a query, or an opaque link, gives
 * UtmParams.EMPTY.
 */
package app.utm

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import raltevia.UtmParams

@RunWith(RobolectricTestRunner::class)
class UtmParsingTest {

    @Test
    fun readsTheFiveUtmParametersAndLeavesTheMissingOnesNull() {
        // spring%20sale comes back decoded as spring sale, and other=x is ignored.
        val utm = parseUtmParams(Uri.parse("https://dallaza.example/event/1?utm_source=news&utm_medium=email&utm_campaign=spring%20sale&other=x"))

        assertEquals(UtmParams("news", "email", "spring sale", null, null), utm)
    }

    @Test
    fun aLinkWithoutQueryOrAnOpaqueLinkGivesNoParameters() {
        assertEquals(UtmParams.EMPTY, parseUtmParams(Uri.parse("https://dallaza.example/event/1")))
        // A mailto link is opaque, so its query is not read even though it names utm_source.
        assertEquals(UtmParams.EMPTY, parseUtmParams(Uri.parse("mailto:help@dallaza.example?utm_source=x")))
    }
}
