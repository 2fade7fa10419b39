// Stand-in for the camera barcode scanner view: opens the camera, shows its preview and
// decodes each NV21 preview frame with ZXing core, handing the first result to a handler.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

public class ZXingScannerView extends FrameLayout {

    /** Receives a decoded code. */
    public interface a_2 {
        void a(Result rawResult);
    }

    private final SurfaceView preview;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final FrameCallback frameCallback = new FrameCallback();

    private Camera camera;
    private a_2 resultHandler;
    /** True while frames are decoded; false once a result was handed over (one shot). */
    private boolean scanning;
    private boolean surfaceReady;

    public ZXingScannerView(Context context) {
        this(context, null);
    }

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(new PreviewSurface());
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setResultHandler(a_2 handler) {
        resultHandler = handler;
    }

    /** Starts the camera: opens it, sets the frame callback and starts the preview. */
    public void b() {
        if (camera != null) {
            return;
        }
        Camera opened;
        try {
            opened = Camera.open();
        } catch (RuntimeException e) {
            // Camera in use or not permitted: nothing to scan with.
            return;
        }
        if (opened == null) {
            // No back-facing camera.
            return;
        }
        camera = opened;
        if (surfaceReady) {
            showPreviewOn(preview.getHolder());
        }
        scanning = true;
        camera.setPreviewCallback(frameCallback);
        camera.startPreview();
    }

    /** Stops the camera and lets it go; safe when it was not started. */
    public void c() {
        if (camera == null) {
            return;
        }
        // A released camera's light goes out, so the flash is turned off to match.
        if (getFlash()) {
            setFlash(false);
        }
        Camera stopping = camera;
        camera = null;
        scanning = false;
        stopping.stopPreview();
        stopping.setPreviewCallback(null);
        stopping.release();
    }

    /** Resumes scanning after a result: the next frame is decoded again. */
    public void a(a_2 handler) {
        resultHandler = handler;
        scanning = true;
        if (camera != null) {
            camera.setPreviewCallback(frameCallback);
        }
    }

    public boolean getFlash() {
        if (camera == null) {
            return false;
        }
        return Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
    }

    public void setFlash(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (mode.equals(parameters.getFlashMode())) {
            return;
        }
        parameters.setFlashMode(mode);
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            // The camera has no such flash mode; the flash stays as it was.
        }
    }

    /** Toggles the flash. */
    public void e() {
        setFlash(!getFlash());
    }

    private void showPreviewOn(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            // No preview picture; frames still arrive where the camera allows it.
        }
    }

    private void onFrame(byte[] data) {
        if (!scanning || camera == null || resultHandler == null || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (size == null) {
            return;
        }
        Result result = decode(data, size.width, size.height);
        if (result == null) {
            return;
        }
        scanning = false;
        camera.setPreviewCallback(null);
        resultHandler.a(result);
    }

    /** Decodes the luminance plane (the first width*height bytes of an NV21 frame). */
    private Result decode(byte[] data, int width, int height) {
        if (width <= 0 || height <= 0 || data.length < width * height) {
            return null;
        }
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // No readable code in this frame; keep scanning.
            return null;
        } finally {
            reader.reset();
        }
    }

    private class FrameCallback implements Camera.PreviewCallback {
        @Override
        public void onPreviewFrame(byte[] data, Camera source) {
            onFrame(data);
        }
    }

    private class PreviewSurface implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceReady = true;
            if (camera != null) {
                showPreviewOn(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceReady = false;
        }
    }
}
