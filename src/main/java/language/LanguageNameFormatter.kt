package language

import android.content.res.Resources
import android.text.TextUtils
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import newevent.NewEventRepositoryImpl
import java.util.Locale

public class LanguageNameFormatter {
    /**
     * Typed Any because either constructor may set it; the label methods cast it to Resources.
     */
    public val resources: Any

    public constructor(localeInfo: NewEventRepositoryImpl) {
        resources = localeInfo
    }

    public constructor(resources: Resources) {
        this.resources = resources
    }

    /** Returns the display name of the format's language and role flags, falling back to its label. */
    public fun getDisplayName(format: Format): String {
        // The label is used only when the language name and the flags label are both empty.
        var string = getDisplayString(format)
        if (string.isNullOrEmpty()) {
            string = getFallbackName(format)
        }
        return string
    }

    /**
     * Returns the label built from the role flags of the format.
     */
    public fun getFlagsLabel(format: Format): String {
        var string = ""
        val res = resources as android.content.res.Resources
        val flags = format.roleFlags
        // Each matching bit appends its string in this fixed order; 0x440 matches if either of its
        // two bits is set.
        if (flags and 2 != 0) {
            string = res.getString(2132017960)
        }
        if (flags and 4 != 0) {
            string = joinNonEmpty(string, res.getString(2132017963))
        }
        if (flags and 8 != 0) {
            string = joinNonEmpty(string, res.getString(2132017962))
        }
        if (flags and 0x440 != 0) {
            string = joinNonEmpty(string, res.getString(2132017961))
        }
        return string
    }

    /**
     * Returns the capitalized display name of the format's language joined with its flags label.
     * An undetermined or missing language contributes an empty name.
     */
    private fun getDisplayString(format: Format): String {
        val languageTag = format.language
        val languageName: String
        // A missing tag or "und" gives an empty name, so only the flags label remains.
        languageName = if (languageTag.isNullOrEmpty() || UNDETERMINED_LANGUAGE == languageTag) {
            ""
        } else {
            val locale = Locale.forLanguageTag(languageTag)
            val uiLocale: Locale =
                if (Util.SDK_INT >= 24) {
                    Locale.getDefault(Locale.Category.DISPLAY)
                } else {
                    Locale.getDefault()
                }
            val name = locale.getDisplayName(uiLocale)
            if (!name.isNullOrEmpty()) {
                // Capitalize the first code point in the display locale.
                try {
                    // The offset is taken in code points so a surrogate pair is never split;
                    // "english" becomes "English".
                    val firstLetterIndex = name.offsetByCodePoints(0, 1)
                    name.substring(0, firstLetterIndex).uppercase(uiLocale) +
                        name.substring(firstLetterIndex)
                } catch (e: IndexOutOfBoundsException) {
                    name
                }
            } else {
                ""
            }
        }
        return joinNonEmpty(languageName, getFlagsLabel(format))
    }

    /**
     * Returns the label of the format, or an empty string if it has none.
     */
    private fun getFallbackName(format: Format): String {
        val name = format.label
        if (name.isNullOrEmpty()) {
            return ""
        }
        return name
    }


    /**
     * Empty strings are skipped, and the first non-empty string is returned as is. Two or more are
     * combined through the format resource, so ("", "A", "B") gives that format applied to A and
     * B.
     */
    public fun joinNonEmpty(vararg strings: String): String {
        var result = ""
        for (string in strings) {
            if (string.length > 0) {
                result = if (TextUtils.isEmpty(result)) {
                    string
                } else {
                    (resources as android.content.res.Resources).getString(
                        2132017956,
                        result,
                        string
                    )
                }
            }
        }
        return result
    }

    private companion object {
        private const val UNDETERMINED_LANGUAGE = "und"
    }
}
