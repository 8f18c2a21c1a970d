package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ralroto.toolboxlib.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_scoreboard: the views its BindingImpl hands over, in the same order.
 */
public abstract class ItemScoreboardBinding extends ViewDataBinding {
    public final MaterialDivider dividerEnd;
    public final MaterialDivider dividerStart;
    public final MaterialTextView blueText;
    public final MaterialTextView redText;
    public final MaterialTextView titleText;

    protected ItemScoreboardBinding(DataBindingComponent _bindingComponent, View _root,
            MaterialDivider dividerEnd,
            MaterialDivider dividerStart,
            MaterialTextView blueText,
            MaterialTextView redText,
            MaterialTextView titleText) {
        super((Object) _bindingComponent, _root, 0);
        this.dividerEnd = dividerEnd;
        this.dividerStart = dividerStart;
        this.blueText = blueText;
        this.redText = redText;
        this.titleText = titleText;
    }

    public static ItemScoreboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.item_scoreboard, root, attachToRoot);
    }

    public static ItemScoreboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemScoreboardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
