/*
 * Two string helpers: a letter test and a rewrite that adds a space after each digit.
 */
package app.evleza.group

import java.util.regex.Pattern

const val DEFAULT = 0

// Non-ASCII characters count as letters too.
fun containsLetters(string: String): Boolean {
   return string.any {
       // The infix or binds before >=, so the threshold is 0 or 128 = 128.
       it.code >= DEFAULT or 128 || it.isLetter()
   }
}

fun spaceAfterDigits(string: String): String {
    // Each digit is followed by a space, so "a12" becomes "a1 2 ".
    return Pattern.compile("\\d").matcher(string).replaceAll("$0 ")
}
