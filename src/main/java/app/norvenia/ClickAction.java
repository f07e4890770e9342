/*
 * Binds a genre tag to a click callback, so that calling it passes the tag's genre id to the
 * callback and returns Unit.
 */
package app.norvenia;

import lang.Unit;

import app.listing2.GenreTag2;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import tasks.Function0;

public final class ClickAction implements Function0 {
    public final Function1 onClick;
    public final GenreTag2 tag;

    public ClickAction(Function1 function1, GenreTag2 genreTag2) {
        this.onClick = function1;
        this.tag = genreTag2;
    }

    @Override
    public final Object invoke() {
        // The id is read at call time from the tag captured at construction.
        ID genreId = this.tag.genreId;
        this.onClick.invoke(genreId);
        return Unit.INSTANCE;
    }
}
