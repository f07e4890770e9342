/*
 * Builds the serializer for the requirement enum, giving ten snake_case serial names that are
 * matched to values() by position.
 */
package app.identity.enums;

import java.lang.annotation.Annotation;

import serialization.EnumSerializers;

import tasks.Function0;

public final class RequirementEnumProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Ten names and ten annotation slots, all of them null, one for each position in values().
        return EnumSerializers.createEnumSerializer("com.stripe.android.identity.networking.models.Requirement", Requirement.values(), new String[]{"biometric_consent", "id_document_back", "id_document_front", "face", "id_number", "dob", "name", "address", "phone_number", "phone_otp"}, new Annotation[10][]);
    }
}
