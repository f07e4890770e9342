/*
 * Draws one chip for the genre link at a list position, labelled from the link's genreName, whose
 * click passes that name to onLinkClick.
 */
package app.venue.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.listing2.GenreTag2
import chips.Chip
import chips.ChipState
import chips.ChipVariant

class LinkListItem(
    val links: List<GenreTag2>,
    val onLinkClick: (String) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // When the caller leaves the scope bits of the mask unset, they are filled from
        // composer.changed, and the same is done for the index below; for example, an unchanged
        // scope and index turn a zero mask into 2 or 16, which is 18.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if (composer.o(dirty and 1, (dirty and 0x93) != 146)) {
            val link = links[index]
            composer.startReplaceGroup(-1797636394)
            val text = I1.H_2.a(link.genreName, P1.d_2.a.a().b())
            val state = ChipState.INACTIVE
            val variant = ChipVariant.TOGGLE
            composer.startReplaceGroup(-1633490746)
            val invalid = composer.changed(onLinkClick) or composer.changedInstance(link)
            var onClick = composer.rememberedValue()
            // The click action is rebuilt on first composition and whenever onLinkClick or the
            // link instance changes, so a remembered action never calls an old callback.
            if (invalid || onClick == Composer.Empty) {
                onClick = StringClickAction(onLinkClick, link)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            Chip(null, text, state, variant, onClick as () -> Unit, composer, 3456)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
