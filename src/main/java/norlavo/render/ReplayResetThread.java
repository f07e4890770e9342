/*
 * When started, runs on its own thread, calls k(null) on the uploader's captureJob and uploadJob,
 * then sets the uploader's isEmpty flag to false.
 */
package norlavo.render;

public final class ReplayResetThread extends Thread {
    public final ReplayUploader uploader;

    public ReplayResetThread(ReplayUploader replayUploader) {
        this.uploader = replayUploader;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        ReplayUploader replayUploader = this.uploader;
        replayUploader.captureJob.k(null);
        replayUploader.uploadJob.k(null);
        replayUploader.isEmpty = false;
    }
}
