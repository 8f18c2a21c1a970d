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
 * under the short names the colour converter reads (a the hex field, b..e the harmony swatch rows,
 * f..l the format rows, m the recent colours, n..q the alpha, blue, green and red sliders, r the
 * hex field's layout, s..w the value texts and the preview's hex, x the preview).
 */
public abstract class ActivityColorConverterBinding extends ViewDataBinding {
    public final TextInputEditText a;
    public final LinearLayout b;
    public final LinearLayout c;
    public final LinearLayout d;
    public final LinearLayout e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final RecyclerView m;
    public final Slider n;
    public final Slider o;
    public final Slider p;
    public final Slider q;
    public final TextInputLayout r;
    public final TextView s;
    public final TextView t;
    public final TextView u;
    public final TextView v;
    public final TextView w;
    public final View x;

    protected ActivityColorConverterBinding(DataBindingComponent _bindingComponent, View _root, TextInputEditText etHex, LinearLayout llAnalogous, LinearLayout llComplementary, LinearLayout llSplitComplementary, LinearLayout llTriadic, View rowAndroid, View rowCmyk, View rowHex, View rowHsl, View rowHsv, View rowRgb, View rowRgba, RecyclerView rvRecentColors, Slider sliderAlpha, Slider sliderBlue, Slider sliderGreen, Slider sliderRed, TextInputLayout tilHex, TextView tvAlphaValue, TextView tvBlueValue, TextView tvGreenValue, TextView tvPreviewHex, TextView tvRedValue, View viewColorPreview) {
        super((Object) _bindingComponent, _root, 0);
        this.a = etHex;
        this.b = llAnalogous;
        this.c = llComplementary;
        this.d = llSplitComplementary;
        this.e = llTriadic;
        this.f = rowAndroid;
        this.g = rowCmyk;
        this.h = rowHex;
        this.i = rowHsl;
        this.j = rowHsv;
        this.k = rowRgb;
        this.l = rowRgba;
        this.m = rvRecentColors;
        this.n = sliderAlpha;
        this.o = sliderBlue;
        this.p = sliderGreen;
        this.q = sliderRed;
        this.r = tilHex;
        this.s = tvAlphaValue;
        this.t = tvBlueValue;
        this.u = tvGreenValue;
        this.v = tvPreviewHex;
        this.w = tvRedValue;
        this.x = viewColorPreview;
    }
}
