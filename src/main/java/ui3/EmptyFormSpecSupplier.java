/*
 * Builds a new ObjectSerializer for ListingComposables.INSTANCE under the EmptyFormSpec serial
 * name, with no annotations.
 */
package ui3;

import java.lang.annotation.Annotation;
import serialization.ObjectSerializer;
import tasks.Function0;

public final class EmptyFormSpecSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new ObjectSerializer<>("com.stripe.android.ui.core.elements.EmptyFormSpec", ListingComposables.INSTANCE, new Annotation[0]);
    }
}
