/*
 * Camera info for internal use that adds the camera id, session callbacks, configuration,
 * supported output sizes per format and quirks; by default getInternal returns the same object.
 */
package camera;

import android.util.Size;

import cameracore.CameraInfo;
import cameraview.SessionCallback;

import java.util.List;
import java.util.concurrent.Executor;

public interface CameraInternal extends CameraInfo {
    String getCameraId();

    void addSessionCallback(Executor executor, SessionCallback callback);

    void setConfig(CameraOption config);

    default CameraInternal getInternal() {
        return this;
    }

    List<Size> getSupportedSizes(int format);

    CameraQuirks getCameraQuirks();
}
