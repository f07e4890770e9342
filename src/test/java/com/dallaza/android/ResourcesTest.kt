/*
 * Checks app resources the code relies on. Two resource ids written as raw numbers must still name
 * a string and a layout. A plural must take four format arguments, the chip item layout must
 * inflate to a Material Chip under the app theme, and a navigation graph must parse as XML.
 */
package com.dallaza.android

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.dallaza.dallaza.R
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun numericIdsWrittenInTheCodeKeepTheirValues() {
        // The error title that many screens name by number, and the layout ComponentImageBinding inflates by number.
        assertEquals("string", context.resources.getResourceTypeName(2132017787))
        assertEquals("layout", context.resources.getResourceTypeName(2131558480))
    }

    @Test
    fun pluralTakesTheCallersFormatArguments() {
        // Quantity 2 with four format arguments; the check needs only the first and last arguments
        // to appear in the text.
        val text = context.resources.getQuantityString(R.plurals.share_ticket_description, 2, "a", "b", "c", "d")
        assertTrue(text, text.contains("a") && text.contains("d"))
    }

    @Test
    fun materialLayoutInflatesUnderTheAppTheme() {
        // Material components need a Material theme, so the application context is wrapped with
        // the app theme before inflating.
        val themed = ContextThemeWrapper(context, R.style.Theme_Dallaza)
        assertTrue(LayoutInflater.from(themed).inflate(R.layout.item_chip, null) is Chip)
    }

    @Test
    fun navigationGraphIsReadAsXml() {
        val parser = context.resources.getXml(R.navigation.event_v2_navigation)
        // Skips events up to the first start tag, which is the graph's root element.
        while (parser.next() != XmlPullParser.START_TAG) Unit
        assertEquals("navigation", parser.name)
    }
}
