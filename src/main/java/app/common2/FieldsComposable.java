package app.common2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import java.util.Set;

import options.DeepLinkResolver;
import options.DraftResponseChecker;

public final class FieldsComposable implements Function2 {
    public final int $$changed;
    public final int $error;
    public final int $isValid;
    public final DraftResponseChecker $model;
    public final boolean $selectedIds;
    public final Set $state;
    public final DeepLinkResolver $resolver;

    /**
     * Values go to fieldsComposable by position, in constructor order. The boolean is held in
     * $selectedIds and the Set in $state.
     */
    public FieldsComposable(DraftResponseChecker draftResponseChecker, int i10, int i11, boolean z10, Set set, DeepLinkResolver deepLinkResolver, int i12) {
        this.$model = draftResponseChecker;
        this.$error = i10;
        this.$isValid = i11;
        this.$selectedIds = z10;
        this.$state = set;
        this.$resolver = deepLinkResolver;
        this.$$changed = i12;
    }

    /**
     * obj must be an Composer and obj2 an Integer, or a ClassCastException is thrown.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on a copy of the captured flags each call; $$changed stays unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposablesKt.fieldsComposable(this.$model, this.$error, this.$isValid, this.$selectedIds, this.$state, this.$resolver, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
