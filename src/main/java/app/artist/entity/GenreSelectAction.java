/*
 * Runs one of three actions chosen by kind, casting its two stored objects to whatever types that
 * action needs.
 */
package app.artist.entity;

import com.dallaza.android.core.model.artist.Genre;

import d1.n_2;

import kotlin.jvm.functions.Function1;

import lv.a_2;

import n4.X_2;

import Wu.D_2;

public final class GenreSelectAction implements a_2 {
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
        int i = this.kind;
        // Kind 0 passes the Genre's name to the owner function; kind 1 invokes selected only when
        // owner's j() is false; other kinds invoke owner, then call u(true) on selected.
        if (!(i == 0)) {
            if (!(i == 1)) {
                ((a_2) this.owner).invoke();
                ((n_2) this.selected).u(true);
            } else if (!((X_2) this.owner).j()) {
                ((a_2) this.selected).invoke();
            }
        } else {
            ((Function1) this.owner).invoke(((Genre) this.selected).getName());
        }
        return D_2.a;
    }
}
