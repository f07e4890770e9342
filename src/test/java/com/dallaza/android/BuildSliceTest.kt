/*
 * Two checks: the help article URL pattern's capture and rejection rules, and that the app's
 * resources load under Robolectric.
 */
package com.dallaza.android

import org.robolectric.RuntimeEnvironment

import help.HelpUrlPatterns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildSliceTest {
    @Test
    fun helpArticlePatternTakesTheArticleIdAndRejectsOtherSuffixes() {
        // Group 1 holds the numeric article id before the dash; the slug after the dash is
        // accepted by the pattern.
        val match = HelpUrlPatterns.helpArticlePattern.matchEntire("https://help.resale-hub.example/en/articles/123-how-to-sell")
        assertEquals("123", match!!.groupValues[1])
        // Letters straight after the digits make the whole match fail, so 123abc gives null.
        assertNull(HelpUrlPatterns.helpArticlePattern.matchEntire("https://help.resale-hub.example/en/articles/123abc"))
    }

    @Test
    fun appResourcesAreLoaded() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Dallaza", context.getString(com.dallaza.dallaza.R.string.app_name))
    }
}
