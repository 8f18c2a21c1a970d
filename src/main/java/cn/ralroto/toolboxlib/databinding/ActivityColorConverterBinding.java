package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_color_converter: the views its BindingImpl hands over, in the same order,
 * each named after its id.
 */
public abstract class ActivityColorConverterBinding extends ViewDataBinding {
    public final TextInputEditText etHex;
    public final LinearLayout llAnalogous;
    public final LinearLayout llComplementary;
    public final LinearLayout llSplitComplementary;
    public final LinearLayout llTriadic;
    public final View rowAndroid;
    public final View rowCmyk;
    public final View rowHex;
    public final View rowHsl;
    public final View rowHsv;
    public final View rowRgb;
    public final View rowRgba;
    public final RecyclerView rvRecentColors;
    public final Slider sliderAlpha;
    public final Slider sliderBlue;
    public final Slider sliderGreen;
    public final Slider sliderRed;
    public final TextInputLayout tilHex;
    public final TextView tvAlphaValue;
    public final TextView tvBlueValue;
    public final TextView tvGreenValue;
    public final TextView tvPreviewHex;
    public final TextView tvRedValue;
    public final View viewColorPreview;

    protected ActivityColorConverterBinding(DataBindingComponent _bindingComponent, View _root, TextInputEditText etHex, LinearLayout llAnalogous, LinearLayout llComplementary, LinearLayout llSplitComplementary, LinearLayout llTriadic, View rowAndroid, View rowCmyk, View rowHex, View rowHsl, View rowHsv, View rowRgb, View rowRgba, RecyclerView rvRecentColors, Slider sliderAlpha, Slider sliderBlue, Slider sliderGreen, Slider sliderRed, TextInputLayout tilHex, TextView tvAlphaValue, TextView tvBlueValue, TextView tvGreenValue, TextView tvPreviewHex, TextView tvRedValue, View viewColorPreview) {
        super((Object) _bindingComponent, _root, 0);
        this.etHex = etHex;
        this.llAnalogous = llAnalogous;
        this.llComplementary = llComplementary;
        this.llSplitComplementary = llSplitComplementary;
        this.llTriadic = llTriadic;
        this.rowAndroid = rowAndroid;
        this.rowCmyk = rowCmyk;
        this.rowHex = rowHex;
        this.rowHsl = rowHsl;
        this.rowHsv = rowHsv;
        this.rowRgb = rowRgb;
        this.rowRgba = rowRgba;
        this.rvRecentColors = rvRecentColors;
        this.sliderAlpha = sliderAlpha;
        this.sliderBlue = sliderBlue;
        this.sliderGreen = sliderGreen;
        this.sliderRed = sliderRed;
        this.tilHex = tilHex;
        this.tvAlphaValue = tvAlphaValue;
        this.tvBlueValue = tvBlueValue;
        this.tvGreenValue = tvGreenValue;
        this.tvPreviewHex = tvPreviewHex;
        this.tvRedValue = tvRedValue;
        this.viewColorPreview = viewColorPreview;
    }
}
