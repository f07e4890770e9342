/*
 * Supplies the serializer for the collected-data type enum, pairing its constants with serial
 * names whose fourth entry is null.
 */
package app.identity.enums;

import java.lang.annotation.Annotation;

import serialization.EnumSerializers;

import tasks.Function0;

public final class CollectedDataTypeEnumProvider implements Function0 {
    @Override
    public final Object invoke() {
        // The arrays are positional: four names, the last null, and four annotation slots that are
        // all null.
        return EnumSerializers.createEnumSerializer("com.stripe.android.identity.networking.models.CollectedDataParam.Type", CollectedDataParam.Type.values(), new String[]{"driving_license", "id_card", "passport", null}, new Annotation[4][]);
    }
}
