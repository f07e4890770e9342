/*
 * Removes straight and curly apostrophes, decomposes the text to NFD and deletes combining marks,
 * so "é" becomes "e".
 */
package app.support

import java.text.Normalizer
import java.util.regex.Pattern

fun String.stripAccents(): String {
    val checkedString = this.replace("'", "").replace("’", "")
    val nfdNormalizedString = Normalizer.normalize(checkedString, Normalizer.Form.NFD)
    val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}")
    return pattern.matcher(nfdNormalizedString).replaceAll("")
}
