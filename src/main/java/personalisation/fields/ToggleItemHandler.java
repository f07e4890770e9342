/*
 * Turns a Boolean for one Choice into an updated MultiChoiceField. It takes the list in current7,
 * adds or removes the Choice, and gives onUpdate a copy of the field that holds the new list.
 */
package personalisation.fields;

import Wu.D_2;
import app.filter.mapping.FormField.Choice;
import app.filter.mapping.FormField.MultiChoiceField;
import com.apollographql.apollo.api.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ToggleItemHandler implements Function1 {
    public final MultiChoiceField item;
    public final Choice listItem;
    public final Function1 onUpdate;

    public ToggleItemHandler(Choice listItem, MultiChoiceField item, Function1 onUpdate) {
        this.item = item;
        this.listItem = listItem;
        this.onUpdate = onUpdate;
    }

    // Adds the choice to the selection when checked, removes it otherwise.
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean or the cast throws ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        MultiChoiceField multiChoiceField = this.item;
        Optional<List<Choice>> optional = multiChoiceField.current7;
        // With no list in current7, the work starts from an empty ArrayList, so unchecking with
        // nothing selected yields an empty list.
        ArrayList mutableList = optional.getOrNull() != null ? Xu.y_2.z0((Collection) optional.getOrNull()) : new ArrayList();
        Choice listItem = this.listItem;
        if (booleanValue) {
            // Nothing checks for an entry that is already there, so checking the same Choice twice
            // leaves it in the list twice.
            mutableList.add(listItem);
        } else {
            // removeIf drops every entry OptionIdMatcher accepts for this Choice, not only the
            // first, so duplicates from repeated checks all go.
            mutableList.removeIf((new OptionIdMatcher(listItem))::invoke);
        }
        List list = Xu.y_2.I(mutableList);
        Optional.Companion companion2 = Optional.Companion;
        companion2.getClass();
        // The finished list, wrapped by Optional.a_2.a, goes into the copy from copy$default, and
        // onUpdate receives that copy.
        MultiChoiceField copy$default = MultiChoiceField.copy$default(multiChoiceField, null, Optional.a_2.a(list), 39);
        this.onUpdate.invoke(copy$default);
        return D_2.a;
    }
}
