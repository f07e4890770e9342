/*
 * Calls onComplete at once and does nothing else.
 */
package app.onboarding2

fun followArtistsContinuation2(
    onComplete: () -> Unit
) {
        onComplete()
}
