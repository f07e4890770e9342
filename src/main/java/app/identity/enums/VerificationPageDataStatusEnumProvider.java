/*
 * Provides the serializer for the verification-page-data status enum, with four status names
 * matched to values() by position.
 */
package app.identity.enums;

import java.lang.annotation.Annotation;

import serialization.EnumSerializers;

import tasks.Function0;

public final class VerificationPageDataStatusEnumProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Four names and four annotation slots, all null. The list matches the one used for the
        // verification-page status.
        return EnumSerializers.createEnumSerializer("com.stripe.android.identity.networking.models.VerificationPageData.Status", VerificationPageData.Status.values(), new String[]{"canceled", "processing", "requires_input", "verified"}, new Annotation[4][]);
    }
}
