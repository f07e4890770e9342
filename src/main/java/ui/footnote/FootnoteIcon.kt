package ui.footnote

/**
 * The picture beside a screen footnote's text: a remote image (a person's avatar; its url may be
 * null) or the footnote's own icon.
 */
sealed class FootnoteIcon {
    data class Url(val url: String?) : FootnoteIcon()
    class Icon : FootnoteIcon()
}
