/*
 * Shows a calibration screen whose NumberPicker offers three reference units (centimetres, credit
 * card and inch), starting on the credit card entry, and hands value changes to
 * CalibrationValueChangeListener. The picker's divider is recoloured through reflection, and the
 * back key sets result code 100 before normal handling.
 */
package tools.ruller.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;

import calibrationui.CalibrationValueChangeListener;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityCalibrationBinding;

import java.lang.reflect.Field;

import tools.ruller.baseview.BaseActivity;
import tools.ruller.surfaceview.CalibrationSurfaceView;

public class CalibrationActivity extends BaseActivity {
    public ActivityCalibrationBinding binding;
    public CalibrationSurfaceView surfaceView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calibration);

        //数字选择器
        binding.numberPicker.setMaxValue(2);
        binding.numberPicker.setMinValue(0);
        // Index 1 is the middle label, the credit card string, since labels map to values 0 to 2
        // in array order.
        binding.numberPicker.setValue(1);
        String[] dispalyValue = {getResources().getString(R.string.ruller_calibration_cm),
                getResources().getString(R.string.ruller_calibration_credit_card),
                getResources().getString(R.string.ruller_calibration_inch)};
        binding.numberPicker.setDisplayedValues(dispalyValue);
        binding.numberPicker.setOnValueChangedListener(new CalibrationValueChangeListener(this));

        //去除掉NumberPicker数字上下的灰色分割线
        NumberPicker picker = binding.numberPicker;
        int color= getResources().getColor(R.color.colorTrans);
        // Looks up the platform's private mSelectionDivider field by name; if no field matches,
        // the loop ends and the default divider stays.
        Field[] pickerFields= NumberPicker.class.getDeclaredFields();
        for (Field pf: pickerFields) {
            if (pf.getName().equals("mSelectionDivider")){
                pf.setAccessible(true);
                try {
                    pf.set(picker,new ColorDrawable(color));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }


    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下键盘上返回按钮
        if(keyCode == KeyEvent.KEYCODE_BACK){
            setResult(100);
        }
        // super still runs, so back keeps its usual effect after the result is set.
        return super.onKeyDown(keyCode, event);
    }

}
