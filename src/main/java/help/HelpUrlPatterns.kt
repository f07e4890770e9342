package help

/**
 * After the article ID, only the end of the URL or '-', '/', '?' or '#' may follow.
 */
internal object HelpUrlPatterns {
    /**
     * Matches help center article links.
     * Group 1: the article ID (digits)
     */
    val helpArticlePattern = """https?://help\.resale-hub\.example/[^/]+/articles/(\d+)(?:[-/?#].*)?""".toRegex()
}
