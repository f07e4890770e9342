/*
 * Checks that each TextResource kind resolves to the same string the Android Context produces, and
 * that StringResource compares by value. Resolving needs a real Context, so the test runs under
 * Robolectric with the app's resources.
 */
package app.ui.resources

import com.dallaza.dallaza.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextResourceTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun eachKindResolvesAgainstTheAppResources() {
        val texts: List<TextResource> = listOf(
            StringResource(R.string.accept_shared_ticket_view_model_string, "Ana", "Rock night"),
            LiteralText("Rock night"),
            PluralText(R.plurals.artist_follow_item_events, 1, 1),
            CompositeText(listOf(LiteralText("Row"), LiteralText(", "), StringResource(R.string.about_version_item_text, "5"))),
        )
        val resolved = texts.map { it.resolve(context) }
        assertEquals(context.getString(R.string.accept_shared_ticket_view_model_string, "Ana", "Rock night"), resolved[0])
        assertEquals("Rock night", resolved[1])
        // Quantity 1 picks the plural form, and the same 1 is also passed as the format argument.
        assertEquals(context.resources.getQuantityString(R.plurals.artist_follow_item_events, 1, 1), resolved[2])
        assertEquals("Row, " + context.getString(R.string.about_version_item_text, "5"), resolved[3])
    }

    @Test
    fun stringResourcesAreEqualByIdAndArguments() {
        // Screen states compare their texts, so the same id with the same arguments must be equal.
        assertEquals(StringResource(R.string.about_version_item_text, "1.0"), StringResource(R.string.about_version_item_text, "1.0"))
        // These differ only in the argument, so the arguments take part in equality.
        assertNotEquals(StringResource(R.string.about_version_item_text, "1.0"), StringResource(R.string.about_version_item_text, "2.0"))
    }
}
