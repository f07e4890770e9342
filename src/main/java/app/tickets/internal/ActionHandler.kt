/*
 * Mode 0 opens the string argument as a URI with ACTION_VIEW from NewTicketsActivity. Any other
 * mode binds the camera for a CameraController once a ProcessCameraProvider is available. That
 * mode first picks the lens. Under a lock on the controller, it then builds preview and analysis
 * use cases, unbinds everything and binds again to the controller's lifecycle. Finally it runs the
 * pending camera callbacks and attaches the preview surface. A bind failure is logged and reported
 * through the controller's handler.
 */
package app.tickets.internal

import android.content.Intent
import android.net.Uri
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.dallaza.android.feature.tickets.NewTicketsActivity
import io.sentry.android.core.t0_2

class ActionHandler(
    private val target: Any,
    private val mode: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                val c = target as NewTicketsActivity
                c.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(p1 as String)))
                return Unit
            }
            else -> {
                val c = target as CameraController
                val cameraProvider = p1 as ProcessCameraProvider
                // If the preferred lens is missing, onLensFacingCallback is posted, and back is
                // still chosen. For example, with preferBackCamera false and no front camera, the
                // result is LENS_FACING_BACK plus the callback.
                c.lensFacing = when {
                    c.preferBackCamera && cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) -> CameraSelector.LENS_FACING_BACK
                    !c.preferBackCamera && cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) -> CameraSelector.LENS_FACING_FRONT
                    else -> {
                        c.handler.post(c.onLensFacingCallback)
                        CameraSelector.LENS_FACING_BACK
                    }
                }

                // Locking on the controller makes concurrent invocations of this handler build and
                // bind one at a time, so the preview, imageCapture and callbacks fields are
                // written together.
                synchronized(c) {
                    // Select the camera for the chosen lens facing
                    val cameraSelector = CameraSelector.Builder()
                        .requireLensFacing(c.lensFacing).build()

                    // Preview use case, sized to the preview view
                    c.preview = Preview.Builder().apply {
                        // The preview view's width and height are read at call time, so the target
                        // resolution follows its laid-out size at that moment.
                        val previewSize = Size(c.previewView.width, c.previewView.height)
                        setTargetRotation(c.rotation.value)
                        setTargetResolution(previewSize)
                    }.build()

                    // Image analysis use case
                    c.imageCapture = ImageAnalysis.Builder().apply {
                        setTargetRotation(c.rotation.value)
                        setTargetResolution(computeSize(c.context, c.resolution.value))
                        // When the analyzer is busy, frames are dropped rather than queued: only
                        // the newest frame is kept, with a queue depth of one.
                        setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        setImageQueueDepth(1)
                    }.build().apply { setAnalyzer(c.cameraExecutor, FrameAnalyzer(c)) }

                    // Rebind all use cases from scratch
                    cameraProvider.unbindAll()

                    // Any Throwable from binding or from a callback is caught. The callbacks not
                    // yet run stay in the list for a later bind.
                    try {
                        val camera: Camera = cameraProvider
                            .bindToLifecycle(
                                c.lifecycleOwner,
                                cameraSelector,
                                c.preview,
                                c.imageCapture
                            )
                        // Each pending callback runs once with the bound camera
                        val iterator = c.callbacks.iterator()
                        while (iterator.hasNext()) {
                            // Removing through the iterator lets each callback be consumed once
                            // without a ConcurrentModificationException.
                            iterator.next().invoke(camera).also { iterator.remove() }
                        }

                        // The surface provider is attached only after a successful bind, so a
                        // failed bind leaves the preview without a surface.
                        c.preview?.setSurfaceProvider(c.surfaceProvider.value.surfaceProvider)
                    } catch (ex: Throwable) {
                        t0_2.d(
                            "p",
                            "Use case camera binding failed",
                            ex
                        )
                        // The failure handling is posted to the controller's handler, so it runs
                        // later on that handler's thread, not inside this lock.
                        c.handler.post(CameraBindFailure(c, ex))
                    }
                }
                return Unit
            }
        }
    }
}
