/*
 * Stand-in for androidx.camera.view.PreviewStreamStateObserver (see androidx.camera.core.CameraSelector):
 * keeps the last preview stream state it was given.
 */
package androidx.camera.view;

public final class PreviewStreamStateObserver {
    private PreviewView.StreamState mPreviewStreamState;

    public void updatePreviewStreamState(PreviewView.StreamState streamState) {
        mPreviewStreamState = streamState;
    }
}
