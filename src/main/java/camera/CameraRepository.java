/*
 * Gives access to cameras by id, the set of available ids, and the shared state registry and
 * coordinator; a nested creator builds the default repository.
 */
package camera;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import cameracore.SessionConfig;
import cameraimpl.CameraHandle;
import cameraimpl.DefaultCameraRepository;
import camerastate.CameraStateRegistry;
import coordination.CameraCoordinator;

import java.util.LinkedHashSet;

public interface CameraRepository {

    interface CameraCreator {
        DefaultCameraRepository create(Context context, CameraFactoryConfig cameraConfig, SessionConfig sessionConfig, long availableCamerasLimiter) throws InitializationException;
    }

    /**
     * Declared to throw CameraUnavailableException rather than return a handle for an id it cannot
     * provide.
     */
    CameraHandle getCameraInfo(String cameraId) throws CameraUnavailableException;

    /**
     * Being a LinkedHashSet, iteration follows insertion order.
     */
    LinkedHashSet getAvailableCameraIds();

    CameraStateRegistry getCameraStateRegistry();

    CameraCoordinator getCameraCoordinator();
}
