package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_extract_audio: the views its BindingImpl hands over, in the same order. */
public abstract class ActivityExtractAudioBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialCardView cardView;
    public final CoordinatorLayout coordinatorLayout;
    public final SubtitleCollapsingToolbarLayout collapsingToolbar;
    public final AppCompatTextView textView;
    public final MaterialToolbar toolbar;

    public ActivityExtractAudioBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton, MaterialCardView cardView, CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout collapsingToolbar, AppCompatTextView textView, MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.cardView = cardView;
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.textView = textView;
        this.toolbar = toolbar;
    }
}
