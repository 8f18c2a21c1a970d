package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of activity_xinhua_dictionary: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityXinhuaDictionaryBinding extends ViewDataBinding {
    public final ExtendedFloatingActionButton btnSearch;
    public final LinearLayout contentContainer;
    public final TextInputEditText etInput;
    public final TextView tvExplanationValue;
    public final TextView tvHanzi;
    public final TextView tvOldWordValue;
    public final TextView tvPinyinValue;
    public final TextView tvRadicalValue;
    public final TextView tvStrokesValue;
    public final TextView tvWord;

    protected ActivityXinhuaDictionaryBinding(DataBindingComponent _bindingComponent, View _root,
            ExtendedFloatingActionButton btnSearch,
            LinearLayout contentContainer,
            TextInputEditText etInput,
            TextView tvExplanationValue,
            TextView tvHanzi,
            TextView tvOldWordValue,
            TextView tvPinyinValue,
            TextView tvRadicalValue,
            TextView tvStrokesValue,
            TextView tvWord) {
        super((Object) _bindingComponent, _root, 0);
        this.btnSearch = btnSearch;
        this.contentContainer = contentContainer;
        this.etInput = etInput;
        this.tvExplanationValue = tvExplanationValue;
        this.tvHanzi = tvHanzi;
        this.tvOldWordValue = tvOldWordValue;
        this.tvPinyinValue = tvPinyinValue;
        this.tvRadicalValue = tvRadicalValue;
        this.tvStrokesValue = tvStrokesValue;
        this.tvWord = tvWord;
    }

    public static ActivityXinhuaDictionaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_xinhua_dictionary, root, attachToRoot);
    }

    public static ActivityXinhuaDictionaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityXinhuaDictionaryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
