/*
 * Captures a conversation list's items, refreshing flag, select, refresh, load-more and error
 * callbacks, and change flags. invoke replays FormScreen.FormContent with those values and the
 * Composer passed as the first argument. The second argument is never read.
 */
package app.conversations.list;

import L0.L0_2;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationListLambda2 implements Function2 {
    public final Function0 $onError;
    public final Function0 $onLoadMore;
    public final Function0 $onRefresh;
    public final Function1 $onSelect;
    public final boolean $refreshing;
    public final List $items;
    public final int $$changed;

    public ConversationListLambda2(List list, boolean z, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.$items = list;
        this.$refreshing = z;
        this.$onSelect = function1;
        this.$onRefresh = function0;
        this.$onLoadMore = function02;
        this.$onError = function03;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags get their lowest bit set before L0_2.a sees them. For example, a stored
        // 2 becomes 3, and a stored 3 stays 3.
        int i2 = L0_2.a(this.$$changed | 1);
        FormScreen.FormContent(this.$items, this.$refreshing, this.$onSelect, this.$onRefresh, this.$onLoadMore, this.$onError, composer, i2);
        return Unit.INSTANCE;
    }
}
