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
    public final AppCompatImageView baikeIcon;
    public final AppCompatImageView imageView;
    public final LinearLayoutCompat currencyLayout;
    public final TextView baikeButton;
    public final AppCompatTextView currencyCodeText;
    public final AppCompatTextView currencyDenominationText;
    public final AppCompatTextView currencyYearText;
    public final AppCompatTextView baikeDescText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView similarityText;
    public final AppCompatTextView baikeLabel;

    public ActivityRecognitionResultBinding(DataBindingComponent _bindingComponent, View _root, AppbarNoscrollBinding appbar, AppCompatImageView baikeIcon, AppCompatImageView imageView, LinearLayoutCompat currencyLayout, TextView baikeButton, AppCompatTextView currencyCodeText, AppCompatTextView currencyDenominationText, AppCompatTextView currencyYearText, AppCompatTextView baikeDescText, AppCompatTextView nameText, AppCompatTextView similarityText, AppCompatTextView baikeLabel) {
        super((Object) _bindingComponent, _root, 0);
        this.appbar = appbar;
        this.baikeIcon = baikeIcon;
        this.imageView = imageView;
        this.currencyLayout = currencyLayout;
        this.baikeButton = baikeButton;
        this.currencyCodeText = currencyCodeText;
        this.currencyDenominationText = currencyDenominationText;
        this.currencyYearText = currencyYearText;
        this.baikeDescText = baikeDescText;
        this.nameText = nameText;
        this.similarityText = similarityText;
        this.baikeLabel = baikeLabel;
    }
}
