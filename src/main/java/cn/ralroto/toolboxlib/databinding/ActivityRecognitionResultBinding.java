package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_recognition_result: the views its BindingImpl hands over, in the same order. */
public abstract class ActivityRecognitionResultBinding extends ViewDataBinding {
    public final AppbarNoscrollBinding appbar;
    public final AppCompatImageView view11;
    public final AppCompatImageView view2;
    public final LinearLayoutCompat view5;
    public final TextView view9;
    public final AppCompatTextView view6;
    public final AppCompatTextView view7;
    public final AppCompatTextView view8;
    public final AppCompatTextView view13;
    public final AppCompatTextView view3;
    public final AppCompatTextView view4;
    public final AppCompatTextView view12;

    public ActivityRecognitionResultBinding(DataBindingComponent _bindingComponent, View _root, AppbarNoscrollBinding appbar, AppCompatImageView view11, AppCompatImageView view2, LinearLayoutCompat view5, TextView view9, AppCompatTextView view6, AppCompatTextView view7, AppCompatTextView view8, AppCompatTextView view13, AppCompatTextView view3, AppCompatTextView view4, AppCompatTextView view12) {
        super((Object) _bindingComponent, _root, 0);
        this.appbar = appbar;
        this.view11 = view11;
        this.view2 = view2;
        this.view5 = view5;
        this.view9 = view9;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view13 = view13;
        this.view3 = view3;
        this.view4 = view4;
        this.view12 = view12;
    }
}
