/*
 * Closed set of five label kinds that each carry just a string, so a when over Label stays
 * exhaustive.
 */
package app.ui.leading

sealed class Label(val text: String) {
    class Overline(text: String) : Label(text)
    class Subtitle(text: String) : Label(text)

    class Headline(text: String) : Label(text)
    class Caption(text: String) : Label(text)
    class Footnote(text: String) : Label(text)
}
