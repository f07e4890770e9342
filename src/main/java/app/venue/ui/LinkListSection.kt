/*
 * Composes a titled section for genre links, then a spacer, then a list call that receives a
 * remembered content lambda built from the links and the click callback.
 */
package app.venue.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.eventdetail.titledSection
import app.listing2.GenreTag2
import lists.LazyContentLambda
import spacing.SpacerComposable

class LinkListSection(
    val links: List<GenreTag2>,
    val onLinkClick: (String) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skipped only when bit 0x10 of the mask is set, bit 0x01 is clear and the composer
        // reports skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            titledSection(
                null, null, D1.g_2.g(composer, R.string.listing_information), null, null, null,
                composer, 0, 59,
            )
            // The same 8f spacing sizes the spacer and is passed on for the list's arrangement.
            val spacing = 8f
            SpacerComposable(composer, androidx.compose.foundation.layout.i_2.n(Modifier, spacing))
            val arrangement = j0.c_2.g(spacing)
            val contentPadding = androidx.compose.foundation.layout.g_2.a(16f, 2)
            composer.startReplaceGroup(-1633490746)
            val invalid = composer.changedInstance(links) or composer.changed(onLinkClick)
            var content = composer.rememberedValue()
            // Recreated when a different links instance or click callback arrives; an equal list
            // in a new instance still rebuilds it.
            if (invalid || content == Composer.Empty) {
                content = LazyContentLambda(1, links, onLinkClick)
                composer.updateRememberedValue(content)
            }
            composer.endReplaceGroup()
            l0.e_2.b(
                null, null, contentPadding, arrangement, null, null, false, null,
                content as Function1<Any?, Unit>, composer, 24960, 491,
            )
        }
    }
}
