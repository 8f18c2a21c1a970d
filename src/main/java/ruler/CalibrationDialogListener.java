/*
 * Dialog click handler whose action depends on mode. Mode 0 turns the calibration frame's measured
 * width into pixel-per-millimetre and pixel-per-1/32-inch factors in RulerConfig. Mode 1 resets
 * those factors to the display's nominal metrics and reshapes the frame. Any other mode finishes
 * the owning activity. Both calibration modes save the view's 1 mm and 1/32 inch sizes through
 * ActionHandler under the keys size_1mm and size1_32inch. The owner must be a
 * CalibrationSurfaceView in modes 0 and 1 and an Activity otherwise, or the cast throws.
 */
package ruler;

import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import cn.ralroto.toolboxlib.R;

import app.dispatch3.ActionHandler;
import config.RulerConfig;
import app.toast.ToastHelper;
import tools.ruller.activity.CalibrationActivity;
import tools.ruller.surfaceview.CalibrationSurfaceView;

public final class CalibrationDialogListener
implements DialogInterface.OnClickListener {


	public CalibrationDialogListener(Object owner,int mode) {
		super();
		this.mode = mode; 
		this.owner = owner;
	}


	/**
	 * Typed as Object because the required type depends on mode.
	 */
	public final Object owner;
	public final int mode;


	@Override
	public void onClick(DialogInterface dialog, int which) {
			switch(mode) {
			case 0: {
				float value;
				float value2;
				CalibrationSurfaceView obj= (CalibrationSurfaceView)owner;
				value =obj.measureFrame.width;
				// calibrationMode sets the known length the frame width spans: 30 mm, 54 mm (equal
				// to 2.125 inch), or 25.4 mm (one inch).
				int mode=obj.calibrationMode;
				RulerConfig config = RulerConfig.INSTANCE;
				// A calibrationMode other than 0, 1 or 2 leaves RulerConfig unchanged, but the
				// sizes are still saved and the success toast still shows.
				switch (mode){
					case 0:{
						// Frame spans 30 mm, so a width of 300 px gives pxPerMm 10. The 1/32 inch
						// factor comes from getSize1mm() times 25.4 / 32; for example, 10 becomes
						// 7.9375.
						value2=30.0F;
						config.pxPerMm=value/value2;
						// mmScale is the ratio of the view's 1 mm size to its 1 px size.
						config.mmScale=obj.getSize1mm() / obj.getSize1px();
						value2=32.0F;
						value2=obj.getSize1mm() * 25.4F / value2;
						config.pxPerThirtySecondInch=value2;
						value2=obj.getSize1_32inch() / obj.getSize1px();
						config.thirtySecondInchScale=value2;
						break;
					}
					case 1:{
						// Frame spans 54 mm, or 2.125 inch: a width of 540 px gives pxPerMm 10 and
						// pxPerThirtySecondInch 540 / 2.125 / 32 ≈ 7.94.
						value2=54.0F;
						config.pxPerMm=value/value2;
						config.mmScale=obj.getSize1mm() / obj.getSize1px();
						value2=value/2.125F/32.0F;
						config.pxPerThirtySecondInch=value2;
						value2=obj.getSize1_32inch() / obj.getSize1px();
						config.thirtySecondInchScale=value2;
						break;
					}
					case 2:{
						// Frame spans one inch: a width of 254 px gives pxPerMm 10 and
						// pxPerThirtySecondInch 254 / 32 ≈ 7.94.
						value2=25.4F;
						config.pxPerMm=value/value2;
						config.mmScale=obj.getSize1mm() / obj.getSize1px();
						value2=32.0F;
						value2=value/value2;
						config.pxPerThirtySecondInch=value2;
						value2=obj.getSize1_32inch() / obj.getSize1px();
						config.thirtySecondInchScale=value2;

					}
				}
				ActionHandler.getInstance(obj.getContext()).savePreference(obj.getSize1mm(),"size_1mm");
				ActionHandler.getInstance(obj.getContext()).savePreference(obj.getSize1_32inch(),"size1_32inch");
				Context context = obj.getContext();
				ToastHelper.successRes(R.string.ruller_toast_save_success, context).show();
				break;
			}
			case 1:{
				CalibrationSurfaceView obj=(CalibrationSurfaceView)this.owner;
				DisplayMetrics displayMetrics=obj.getContext().getResources().getDisplayMetrics();
				// Pixels per mm from the display metrics; below, 0.03125 in is 1/32 inch.
				float value2=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM,1.0F,displayMetrics);
				RulerConfig config =RulerConfig.INSTANCE;
				config.pxPerMm=value2;
				// This mode saves the 1 mm size right after pxPerMm is reset. It saves the 1/32
				// inch size only after pxPerThirtySecondInch is reset.
				ActionHandler.getInstance(obj.getContext()).savePreference(obj.getSize1mm(),"size_1mm");
				value2=obj.getSize1mm() / obj.getSize1px();
				config.mmScale=value2;
				value2=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN,0.03125F,displayMetrics);
				config.pxPerThirtySecondInch=value2;
				ActionHandler.getInstance(obj.getContext()).savePreference(obj.getSize1_32inch(),"size1_32inch");
				value2=obj.getSize1_32inch() / obj.getSize1px();
				config.thirtySecondInchScale=value2;
				// Requires the view's context to be the CalibrationActivity itself; any other
				// context type makes this cast throw.
				CalibrationActivity mActivity=(CalibrationActivity)obj.getContext();
				// The picker and the view are both set to calibration mode 1 so they agree after
				// the reset.
				mActivity.binding.numberPicker.setValue(1);
				obj.calibrationMode = 1;
				value2=obj.getSize1mm();
				// Frame width becomes 54 units of getSize1mm(); for example, 10 gives 540. Its
				// height becomes two thirds of the screen height.
				value2=value2*54.0F;
				float value=obj.getScreenH();
				obj.measureFrame.resize(value2,value / 1.5F);
				break;
			}
				default: {
					// The scanner screen's camera-error dialog: OK closes that screen.
					((android.app.Activity)this.owner).finish();
				}
		}

	}

}
