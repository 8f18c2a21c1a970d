/*
 * Screen for generating special-styled text, built on the shared tool activity base with its
 * layout id passed to super. initView does all the setup in one pass. It styles the bars, sets the
 * collapsing title and subtitle, fills a dropdown from a string array and preselects its first
 * item, then wires navigation, two buttons and copy to listeners. The same sampleItems array feeds
 * both the adapter and button2's listener.
 */
package tools.text_special;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ArrayAdapter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivitySpecialBinding;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.gyf.immersionbar.ImmersionBar;

import special.SpecialClickListener;

import kotlin.collections.ArraysKt;

import work.ralroto.common.base.activity.BaseToolActivity;

@StabilityInferred(parameters = 0)
public final class SpecialActivity extends BaseToolActivity<ActivitySpecialBinding> {

    public SpecialActivity() {
        super(R.layout.activity_special);
    }

    @Override
    public void initView() {
        // Both boolean arguments are read from the current configuration's uiMode each time
        // initView runs, so they follow the mode in effect at that moment.
        ImmersionBar.with(this)
                .o(getBinding().toolbar)
                .m(android.R.color.transparent)
                .h(work.ralroto.common.R.color.md_theme_background)
                .n(getResources().getConfiguration().uiMode != 33)
                .i(0.2f, getResources().getConfiguration().uiMode != 33)
                .f();

        setSupportActionBar(getBinding().toolbar);
        getBinding().ctl.setTitle(getString(R.string.special_text_generation));
        getBinding().ctl.setSubtitle(getString(R.string.special_text_generation_subtitle));
        getBinding().toolbar.setNavigationOnClickListener(new SpecialClickListener(this, 0));

        String[] sampleItems = getResources().getStringArray(R.array.special_text_style_samples);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                com.google.android.material.R.layout.support_simple_spinner_dropdown_item,
                sampleItems
        );
        // The 12dp radius is converted to pixels with the display metrics and truncated to int; at
        // density 2.0 that is 24 px, and at 2.75 it is 33 px.
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel.Builder()
                .setAllCorners(CornerFamily.ROUNDED,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()))
                .build();
        Drawable dropdownBackground = getBinding().textInputEditText1.getDropDownBackground();
        // Only a MaterialShapeDrawable background gets the theme fill and the rounded shape; any
        // other drawable, or null, is left unchanged.
        if (dropdownBackground instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) dropdownBackground).setFillColor(ContextCompat.getColorStateList(this, work.ralroto.common.R.color.md_theme_background));
            ((MaterialShapeDrawable) dropdownBackground).setShapeAppearanceModel(shapeAppearanceModel);
        }
        getBinding().textInputEditText1.setAdapter(adapter);
        // The first sample becomes the initial text, or an empty string when the array is empty;
        // passing false means no filtering runs for this assignment.
        getBinding().textInputEditText1.setText(ArraysKt.firstOrNull(sampleItems) != null ? ArraysKt.firstOrNull(sampleItems) : "", false);

        getBinding().button1.setOnClickListener(new SpecialClickListener(this, 1));
        getBinding().button2.setOnClickListener(new listeners.SampleCopyListener(10, this, sampleItems));
        getBinding().copy.setOnClickListener(new SpecialClickListener(this, 2));
    }
}
