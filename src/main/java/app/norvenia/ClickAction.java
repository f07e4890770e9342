package app.norvenia;

import kotlin.Unit;

import app.listing2.GenreTag;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
    public final Function1 onClick;
    public final GenreTag tag;

    public ClickAction(Function1 function1, GenreTag genreTag2) {
        this.onClick = function1;
        this.tag = genreTag2;
    }

    /**
     * Sends the tag's genre id to onClick; a null tag throws before onClick is called.
     */
    @Override
    public final Object invoke() {
        ID genreId = this.tag.genreId;
        this.onClick.invoke(genreId);
        return Unit.INSTANCE;
    }
}
