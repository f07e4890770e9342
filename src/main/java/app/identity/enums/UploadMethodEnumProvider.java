/*
 * Returns the serializer for the upload-method enum, matching three snake_case serial names to
 * values() by position.
 */
package app.identity.enums;

import java.lang.annotation.Annotation;

import serialization.EnumSerializers;

import tasks.Function0;

public final class UploadMethodEnumProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Three names and three annotation slots, all null, one for each position.
        return EnumSerializers.createEnumSerializer("com.stripe.android.identity.networking.models.DocumentUploadParam.UploadMethod", DocumentUploadParam.UploadMethod.values(), new String[]{"auto_capture", "file_upload", "manual_capture"}, new Annotation[3][]);
    }
}
