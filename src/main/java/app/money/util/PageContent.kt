package app.money.util

/**
 * A content page's title and body text, as the content-page query returns them.
 */
data class PageContent(val title: String, val content: String)
