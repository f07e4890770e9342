/*
 * Composable lambda that holds a title, a genre list and a selection callback. Each time the
 * composer calls it, it draws the genre chips with those values.
 */
package app.browse;

import runtime.Composer;
import runtime.ComposerUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;

import tasks.Function2;

import base.Unit;

public final class ArtistSectionInvoker implements Function2 {
    public final Object genres;
    public final Function1 onGenreSelected;
    public final String title;

    public ArtistSectionInvoker(int flag, String title, List genres, Function1 onGenreSelected) {
        this.title = title;
        this.genres = genres;
        this.onGenreSelected = onGenreSelected;
    }

    @Override
    public final Object invoke(Object composer, Object any) {
        ((Integer) any).intValue();
        // The integer from the composer is unboxed and then dropped. The flags passed on are
        // always derived from the constant 1, whatever the caller sends.
        CategoryScreenKt.GenreChips(ComposerUtils.updateChangedFlags(1), (Composer) composer, this.title, (List) this.genres, this.onGenreSelected);
        return Unit.INSTANCE;
    }
}
