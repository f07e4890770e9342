/*
 * Callback that receives a String. When the string is non-null, GalsaVikFieldsKt.withFieldValue
 * builds an ArrayList from the captured fields, the captured CountryCodeData and that text, and
 * the list is passed to the resolve callback.
 */
package app.galsavik;

import Wu.D_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import outcome.CountryCodeData;

// Applies a non-null text value to the field list and passes the result on.
public final class SellerLookupHandler implements Function1 {
    public final Function1 $$this$resolveIdentityFields;
    public final List $fields;
    public final CountryCodeData $field;

    public SellerLookupHandler(Function1 onFieldsResolved, List fields, CountryCodeData field) {
        this.$$this$resolveIdentityFields = onFieldsResolved;
        this.$fields = fields;
        this.$field = field;
    }

    public Object invoke(Object value) {
        String text = (String)value;
        // A null value is ignored: no list is built and the callback is not invoked, but D_2.a is
        // still returned.
        if (text != null) {
            List fields = this.$fields;
            CountryCodeData field = this.$field;
            ArrayList updatedFields = GalsaVikFieldsKt.withFieldValue(fields, field, text);
            this.$$this$resolveIdentityFields.invoke(updatedFields);
        }

        return D_2.a;
    }
}
