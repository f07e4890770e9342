/*
 * Stores the arguments of one ComposablesKt.fieldsComposable call so it can be replayed. Invoke
 * forwards the six stored values in constructor order, then the composer it receives and a flags
 * value built from $$changed.
 */
package app.common2;

import L0.L0_2;

import Wu.D_2;

import java.util.Set;

import options.DeepLinkResolver;
import options.DraftResponseChecker;

public final class FieldsComposable implements lv.o_2 {
    public final int $$changed;
    public final int $error;
    public final int $isValid;
    public final DraftResponseChecker $model;
    public final boolean $selectedIds;
    public final Set $state;
    public final DeepLinkResolver $resolver;

    public FieldsComposable(DraftResponseChecker draftResponseChecker, int i10, int i11, boolean z10, Set set, DeepLinkResolver deepLinkResolver, int i12) {
        this.$model = draftResponseChecker;
        this.$error = i10;
        this.$isValid = i11;
        this.$selectedIds = z10;
        this.$state = set;
        this.$resolver = deepLinkResolver;
        this.$$changed = i12;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) obj2).getClass();
        // $$changed | 1 sets the lowest bit before L0_2.a, turning 2 into 3. The preceding cast
        // means a second argument that is not an Integer throws ClassCastException.
        int iUpdateChangedFlags = L0_2.a(this.$$changed | 1);
        ComposablesKt.fieldsComposable(this.$model, this.$error, this.$isValid, this.$selectedIds, this.$state, this.$resolver, composer, iUpdateChangedFlags);
        return D_2.a;
    }
}
