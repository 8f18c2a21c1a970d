package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The per-app orientation rules screen: ActivitySystemOrientationAppRulesBindingImpl's views in its
 * order (addRuleButton, ctl, emptyText, permissionButton, permissionCard, rulesContainer, toolbar),
 * under the names SystemOrientationAppRulesActivity reads.
 */
public abstract class ActivitySystemOrientationAppRulesBinding extends ViewDataBinding {
    @NonNull public final MaterialButton addRuleButton;
    @NonNull public final SubtitleCollapsingToolbarLayout collapsingToolbar;
    @NonNull public final TextView emptyView;
    @NonNull public final MaterialButton usageAccessButton;
    @NonNull public final MaterialCardView usageAccessTip;
    @NonNull public final LinearLayout ruleContainer;
    @NonNull public final MaterialToolbar toolbar;

    public ActivitySystemOrientationAppRulesBinding(DataBindingComponent _bindingComponent, View _root,
            MaterialButton addRuleButton, SubtitleCollapsingToolbarLayout collapsingToolbar, TextView emptyView,
            MaterialButton usageAccessButton, MaterialCardView usageAccessTip, LinearLayout ruleContainer,
            MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.addRuleButton = addRuleButton;
        this.collapsingToolbar = collapsingToolbar;
        this.emptyView = emptyView;
        this.usageAccessButton = usageAccessButton;
        this.usageAccessTip = usageAccessTip;
        this.ruleContainer = ruleContainer;
        this.toolbar = toolbar;
    }
}
