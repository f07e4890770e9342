package ui3;

import forms.FieldEntry;
import tasks.Function2;

/**
 * Same mapping as BooleanStringPairFactory: the String argument and the Boolean flag become a new
 * FieldEntry.
 */
public final class BooleanStringPairFactoryAlt implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new FieldEntry((String) obj2, ((Boolean) obj).booleanValue());
    }
}
