/*
 * Describes a camera that use cases attach to and detach from, and that exposes its state, info
 * and control. Most defaults are no-ops or fixed answers that implementations may override.
 */
package camera;

import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.f_2;

import cameracore.Camera;
import cameracore.CameraInfo;
import cameracore.UseCase;

import java.util.ArrayList;

public interface CameraInstance extends Camera, UseCase.Listener {

    void attachUseCases(ArrayList useCases);

    void detachUseCases(ArrayList useCases);

    /**
     * Unless overridden, every instance returns the one shared CameraDefaults.defaultProvider.
     */
    default f_2 getCameraConfig() {
        return CameraDefaults.defaultProvider;
    }

    @Override
    default CameraInfo getCameraInfo() {
        return getCameraInfoInternal();
    }

    default void setStreaming(boolean isStreaming) {
    }

    default void setCameraEnabled(boolean isEnabled) {
    }

    default boolean canAttach() {
        return true;
    }

    /**
     * Reads the status from getCameraInfo, which by default is getCameraInfoInternal; only status
     * 0 counts as released.
     */
    default boolean isReleased() {
        return getCameraInfo().getStatus() == 0;
    }

    StateObservable<CameraInternalState> getState();

    CameraInternal getCameraInfoInternal();

    CameraControlInternal getCameraControlInternal();

    default void setCameraConfig(f_2 config) {
    }

    enum CameraInternalState {
        RELEASED(false),
        RELEASING(true),
        CLOSED(false),
        PENDING_OPEN(false),
        CLOSING(true),
        OPENING(true),
        OPEN(true),
        CONFIGURED(true);

        /**
         * True for RELEASING, CLOSING, OPENING, OPEN and CONFIGURED; false for RELEASED, CLOSED
         * and PENDING_OPEN.
         */
        public final boolean mHoldsCameraSlot;

        CameraInternalState(boolean holdsCameraSlot) {
            this.mHoldsCameraSlot = holdsCameraSlot;
        }
    }
}
