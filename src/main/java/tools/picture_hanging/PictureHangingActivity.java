/*
 * Runs a full-screen camera preview with a guide overlay and feeds accelerometer tilt into that
 * overlay. The camera opens only when permission is granted and the preview surface exists. Four
 * callbacks try to open it: surfaceCreated, surfaceChanged, onResume and the permission result. It
 * is released in onPause, surfaceDestroyed and onDestroy. The shared surfaceReady flag and the
 * nullable camera field tie these paths together, and openCamera ignores a call while a camera is
 * already held. The sensor listener is registered in onResume and removed in onPause. Each reading
 * becomes a smoothed angle that is pushed to the guide view.
 */
package tools.picture_hanging;

import listeners.PermissionNegativeListener;
import listeners.PermissionPositiveListener;
import listeners.ViewClickListener;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.SurfaceHolder;
import android.widget.Toast;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityPictureHangingBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import util.MathUtils;

import app.toast.ToastHelper;

import work.ralroto.common.base.activity.BaseToolActivity;

@StabilityInferred(parameters = 0)
public final class PictureHangingActivity extends BaseToolActivity<ActivityPictureHangingBinding>
		implements SurfaceHolder.Callback, SensorEventListener {
	/**
	 * onRequestPermissionsResult ignores results carrying any other request code.
	 */
	private static final int REQUEST_CAMERA_PERMISSION = 721;
	/**
	 * Non-null only while a preview is running: set at the end of a successful openCamera and
	 * cleared by releaseCamera.
	 */
	public Camera camera;
	public SensorManager sensorManager;
	public Sensor accelerometer;
	/**
	 * True between surfaceCreated and surfaceDestroyed. The permission result and onResume check
	 * it, since setPreviewDisplay needs a live surface.
	 */
	public boolean surfaceReady;
	public float angle;
	/**
	 * False until the first reading, so that reading seeds the filter directly instead of being
	 * blended with the initial 0.
	 */
	public boolean hasAngle;

	public PictureHangingActivity() {
		super(R.layout.activity_picture_hanging);
	}

	@Override
	public final void initView() {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.statusBarColor(android.R.color.black);
		immersionBar.navigationBarColor(android.R.color.black);
		immersionBar.statusBarDarkFont(false);
		immersionBar.navigationBarDarkIcon(false, 0.2f);
		immersionBar.init();
		Object systemService = getSystemService("sensor");
		this.sensorManager = (SensorManager) systemService;
		// Type 1 is Sensor.TYPE_ACCELEROMETER. getDefaultSensor returns null on devices without
		// one, which is why onResume checks for null.
		this.accelerometer = this.sensorManager.getDefaultSensor(1);
		((ActivityPictureHangingBinding) getBinding()).btnBack.setOnClickListener(new ViewClickListener(this, 0));
		((ActivityPictureHangingBinding) getBinding()).guideView.setOnClickListener(new ViewClickListener(this, 1));
		((ActivityPictureHangingBinding) getBinding()).cameraSurface.getHolder().addCallback(this);
		((ActivityPictureHangingBinding) getBinding()).cameraSurface.getHolder().setType(3);
		// Only prompts here; the camera itself opens later from the surface or resume callbacks.
		if (!hasCameraPermission()) {
			showPermissionDialog();
		}
	}

	@Override
	public final void onDestroy() {
		releaseCamera();
		((ActivityPictureHangingBinding) getBinding()).cameraSurface.getHolder().removeCallback(this);
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		// Frees the camera while paused. onResume reopens it if permission is held and the surface
		// still exists.
		releaseCamera();
		SensorManager sensorManager = this.sensorManager;
		if (sensorManager != null) {
			sensorManager.unregisterListener(this);
		}
		super.onPause();
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == REQUEST_CAMERA_PERMISSION) {
			// An empty grantResults array, which happens when the request is interrupted, counts
			// as a failure; 0 is PERMISSION_GRANTED.
			Integer num = grantResults.length == 0 ? null : grantResults[0];
			if (num == null || num.intValue() != 0) {
				ToastHelper.errorText(this, Toast.LENGTH_SHORT, getString(R.string.am7_authorization_failed)).show();
				return;
			}
			ToastHelper.successText(this, Toast.LENGTH_SHORT, getString(R.string.am7_authorization_success)).show();
			// If the surface is not yet created, surfaceCreated opens the camera once it is.
			if (this.surfaceReady) {
				openCamera(((ActivityPictureHangingBinding) getBinding()).cameraSurface.getHolder());
			}
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		Sensor sensor = this.accelerometer;
		if (sensor != null) {
			SensorManager sensorManager = this.sensorManager;
			if (sensorManager != null) {
				// Rate 1 is SENSOR_DELAY_GAME.
				sensorManager.registerListener(this, sensor, 1);
			}
		}
		if (hasCameraPermission() && this.surfaceReady) {
			openCamera(((ActivityPictureHangingBinding) getBinding()).cameraSurface.getHolder());
		}
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() != 1) {
			return;
		}
		// atan2(-x, y) gives the device's roll from the gravity components, so an upright phone
		// reads 0. For example x = -1, y = 9.8 gives about 5.8 degrees. The result is clamped to
		// ±45. The filter below moves 18% toward each new sample: a previous 10 and a new 0 give
		// 8.2.
		float clamp = MathUtils.clampFloat((float) Math.toDegrees(Math.atan2(-event.values[0], event.values[1])), -45.0f, 45.0f);
		// Low-pass filter to smooth out sensor jitter
		this.angle = this.hasAngle ? (this.angle * 0.82f) + (0.18f * clamp) : clamp;
		this.hasAngle = true;
		((ActivityPictureHangingBinding) getBinding()).guideView.setAngle(this.angle);
	}

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if (!hasCameraPermission()) {
			return;
		}
		// Release comes first because openCamera returns early while a camera is held; this order
		// restarts the preview on the resized surface.
		releaseCamera();
		openCamera(holder);
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		// The flag is set before opening so later permission or resume paths know the surface
		// exists even if this open fails.
		this.surfaceReady = true;
		if (hasCameraPermission()) {
			openCamera(holder);
		}
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		this.surfaceReady = false;
		releaseCamera();
	}

	public final void openCamera(SurfaceHolder holder) {
		// Several callbacks can fire back to back, so a second open is skipped while a camera is
		// held.
		if (this.camera != null) {
			return;
		}
		Camera open = null;
		try {
			open = Camera.open();
			open.setPreviewDisplay(holder);
			open.setDisplayOrientation(90);
			configureCamera(open);
			open.startPreview();
			// The field is assigned only after the preview starts, so any earlier failure leaves
			// it null and the catch releases the local instance.
			this.camera = open;
			((ActivityPictureHangingBinding) getBinding()).guideView.setCameraReady(true);
		} catch (IOException | RuntimeException unused) {
			// Frees a camera that opened but failed later in setup; releaseCamera then also marks
			// the guide view not ready.
			if (open != null) {
				open.release();
			}
			releaseCamera();
			ToastHelper.errorText(this, Toast.LENGTH_SHORT, getString(R.string.request_camera_permission)).show();
		}
	}

	public final void releaseCamera() {
		((ActivityPictureHangingBinding) getBinding()).guideView.setCameraReady(false);
		Camera camera = this.camera;
		if (camera != null) {
			Object constructor_impl;
			try {
				camera.stopPreview();
				camera.release();
				// Failures from stopPreview or release are captured and discarded; the field is
				// cleared regardless.
				constructor_impl = Unit.INSTANCE;
			} catch (Throwable th) {
				constructor_impl = ResultKt.createFailure(th);
			}
		}
		this.camera = null;
	}

	public final boolean hasCameraPermission() {
		return ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
	}

	public final void showPermissionDialog() {
		new MaterialAlertDialogBuilder(this).setTitle(R.string.am7_authorization_prompt).setMessage(R.string.picture_hanging_camera_permission_desc).setPositiveButton(R.string.am7_authorization, new PermissionPositiveListener(this, 0)).setNegativeButton(R.string.am7_txt_cancel, new PermissionNegativeListener(0)).show();
	}

	/**
	 * Focus preference is continuous-video, then continuous-picture, then auto; if none is
	 * supported the default stays, and a null list counts as empty. The preview size chosen is the
	 * one with the largest pixel area.
	 */
	public static void configureCamera(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		List supportedFocusModes = parameters.getSupportedFocusModes();
		if (supportedFocusModes == null) {
			supportedFocusModes = EmptyList.INSTANCE;
		}
		if (supportedFocusModes.contains("continuous-video")) {
			parameters.setFocusMode("continuous-video");
		} else if (supportedFocusModes.contains("continuous-picture")) {
			parameters.setFocusMode("continuous-picture");
		} else if (supportedFocusModes.contains("auto")) {
			parameters.setFocusMode("auto");
		}
		Object largest = null;

		// Pick the preview size with the largest area
		List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
		if (supportedPreviewSizes != null) {
			Object best = null;
			Iterator iterator = supportedPreviewSizes.iterator();
			if (iterator.hasNext()) {
				best = iterator.next();
				if (iterator.hasNext()) {
					Camera.Size bestSize = (Camera.Size) best;
					int bestArea = bestSize.width * bestSize.height;
					do {
						Object candidate = iterator.next();
						Camera.Size candidateSize = (Camera.Size) candidate;
						int area = candidateSize.width * candidateSize.height;
						// A strict comparison keeps the earlier size on ties. For example
						// 1920×1080 (2,073,600) replaces 1280×720 (921,600).
						if (bestArea < area) {
							best = candidate;
							bestArea = area;
						}
					} while (iterator.hasNext());
				}
			}
			largest = best;
		}
		// Null when the list is null or empty, in which case the preview size is left unchanged.
		Camera.Size previewSize = (Camera.Size) largest;
		if (previewSize != null) {
			parameters.setPreviewSize(previewSize.width, previewSize.height);
		}
		// Camera.setParameters throws RuntimeException on rejected values; openCamera catches it.
		camera.setParameters(parameters);
	}
}
