package app.artist.entity;

import com.dallaza.android.core.model.artist.Genre;

import d1.n_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;
import kotlin.Unit;

/**
 * Kind decides the casts, so owner and selected must match it or a ClassCastException follows.
 */
public final class GenreSelectAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object selected;

    public GenreSelectAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.selected = obj2;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 runs owner first, then calls u(true) on selected.
        int i = this.kind;
        if (!(i == 0)) {
            if (!(i == 1)) {
                ((Function0) this.owner).invoke();
                ((n_2) this.selected).u(true);
            } else if (!((NavHostController) this.owner).j()) {
                ((Function0) this.selected).invoke();
            }
        } else {
            ((Function1) this.owner).invoke(((Genre) this.selected).getName());
        }
        return Unit.INSTANCE;
    }
}
