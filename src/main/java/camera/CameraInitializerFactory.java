/*
 * Declares the factory callback that builds a CameraInitializer from a context, a config and a set
 * of camera ids.
 */
package camera;

import android.content.Context;

import androidx.camera.core.InitializationException;

import cameraimpl.CameraInitializer;

import java.util.Set;

public interface CameraInitializerFactory {
    interface Provider {
        CameraInitializer create(Context context, Object config, Set cameraIds) throws InitializationException;
    }
}
