package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_image_to_base64, named as ImageToBase64Activity reads it. The encode panel is
 * the second scroll view and the decode panel the first, as the mapper passes them. The size chips
 * are not constructor arguments, so they are found under the root by id.
 */
public abstract class ActivityImageToBase64Binding extends ViewDataBinding {
    public final MaterialButton btnClear;
    public final MaterialButton btnClearOutput;
    public final MaterialButton btnConvert;
    public final MaterialButton btnCopyBase64;
    public final MaterialButton btnDecode;
    public final MaterialButton btnPaste;
    public final MaterialButton btnSaveImage;
    public final MaterialButton btnShareBase64;
    public final MaterialCardView layoutDecodeResult;
    public final MaterialCardView layoutEncodeResult;
    public final MaterialCardView btnSelectImage;
    public final ChipGroup chipGroupFormat;
    public final ChipGroup chipGroupSize;
    public final Chip chipJpeg;
    public final Chip chipPng;
    public final Chip chipWebp;
    public final Chip chipSizeOriginal;
    public final Chip chipSize1024;
    public final Chip chipSize512;
    public final Chip chipSize256;
    public final Chip chipSize128;
    public final Chip chipSize64;
    public final TextInputEditText etBase64Input;
    public final ImageView ivDecoded;
    public final ImageView ivSource;
    public final NestedScrollView decodeLayout;
    public final NestedScrollView encodeLayout;
    public final LinearLayout placeholderView;
    public final LinearProgressIndicator progressBar;
    public final Slider sliderQuality;
    public final MaterialSwitch switchPrefix;
    public final TabLayout tabLayout;
    public final TextInputLayout inputLayoutBase64;
    public final TextView tvBase64Preview;
    public final TextView tvBase64Size;
    public final TextView tvBase64Length;
    public final TextView tvDecodedSize;
    public final TextView tvImageInfo;
    public final TextView tvQualityValue;
    public final TextView tvCompressInfo;

    public ActivityImageToBase64Binding(DataBindingComponent _bindingComponent, View _root,
            MaterialButton btnClearDecode, MaterialButton btnClearResult, MaterialButton btnConvert,
            MaterialButton btnCopyResult, MaterialButton btnDecode, MaterialButton btnPaste,
            MaterialButton btnSaveImage, MaterialButton btnShareResult, MaterialCardView cardDecoded,
            MaterialCardView cardResult, MaterialCardView cardSelectImage, ChipGroup chipGroupFormat,
            ChipGroup chipGroupMaxSize, Chip chipJpeg, Chip chipPng, Chip chipWebp,
            TextInputEditText etBase64Input, ImageView ivDecodedImage, ImageView ivSelectedImage,
            NestedScrollView layoutBase64ToImage, NestedScrollView layoutImageToBase64, LinearLayout layoutPlaceholder,
            LinearProgressIndicator progressBar, Slider sliderQuality, MaterialSwitch switchMimePrefix,
            TabLayout tabLayout, TextInputLayout tilBase64Input, TextView tvBase64Result, TextView tvBase64Size,
            TextView tvCharCount, TextView tvDecodedInfo, TextView tvImageInfo, TextView tvQualityValue,
            TextView tvSizeComparison) {
        super((Object) _bindingComponent, _root, 0);
        this.btnClear = btnClearDecode;
        this.btnClearOutput = btnClearResult;
        this.btnConvert = btnConvert;
        this.btnCopyBase64 = btnCopyResult;
        this.btnDecode = btnDecode;
        this.btnPaste = btnPaste;
        this.btnSaveImage = btnSaveImage;
        this.btnShareBase64 = btnShareResult;
        this.layoutDecodeResult = cardDecoded;
        this.layoutEncodeResult = cardResult;
        this.btnSelectImage = cardSelectImage;
        this.chipGroupFormat = chipGroupFormat;
        this.chipGroupSize = chipGroupMaxSize;
        this.chipJpeg = chipJpeg;
        this.chipPng = chipPng;
        this.chipWebp = chipWebp;
        this.chipSizeOriginal = _root.findViewById(R.id.chipOriginal);
        this.chipSize1024 = _root.findViewById(R.id.chipMax1024);
        this.chipSize512 = _root.findViewById(R.id.chipMax512);
        this.chipSize256 = _root.findViewById(R.id.chipMax256);
        this.chipSize128 = _root.findViewById(R.id.chipMax128);
        this.chipSize64 = _root.findViewById(R.id.chipMax64);
        this.etBase64Input = etBase64Input;
        this.ivDecoded = ivDecodedImage;
        this.ivSource = ivSelectedImage;
        this.decodeLayout = layoutBase64ToImage;
        this.encodeLayout = layoutImageToBase64;
        this.placeholderView = layoutPlaceholder;
        this.progressBar = progressBar;
        this.sliderQuality = sliderQuality;
        this.switchPrefix = switchMimePrefix;
        this.tabLayout = tabLayout;
        this.inputLayoutBase64 = tilBase64Input;
        this.tvBase64Preview = tvBase64Result;
        this.tvBase64Size = tvBase64Size;
        this.tvBase64Length = tvCharCount;
        this.tvDecodedSize = tvDecodedInfo;
        this.tvImageInfo = tvImageInfo;
        this.tvQualityValue = tvQualityValue;
        this.tvCompressInfo = tvSizeComparison;
    }
}
