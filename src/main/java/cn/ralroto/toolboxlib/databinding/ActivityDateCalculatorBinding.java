package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of activity_date_calculator: the views its BindingImpl hands over, in the same order,
 * under the names the date calculator reads (cardview1..3 pick the start, end and base dates;
 * textview1, 2 and 4 show them, textview3 the difference, textview5 takes the day count and
 * textview6 shows the shifted date).
 */
public abstract class ActivityDateCalculatorBinding extends ViewDataBinding {
    public final MaterialCardView startDateButton;
    public final MaterialCardView endDateButton;
    public final MaterialCardView baseDateButton;
    public final CoordinatorLayout coordinatorLayout;
    public final SubtitleCollapsingToolbarLayout toolbarLayout;
    public final AppCompatTextView startDateText;
    public final AppCompatTextView endDateText;
    public final AppCompatTextView deltaResultText;
    public final AppCompatTextView baseDateText;
    public final AppCompatEditText daysInput;
    public final AppCompatTextView calcResultText;
    public final MaterialToolbar toolbar;

    protected ActivityDateCalculatorBinding(DataBindingComponent _bindingComponent, View _root,
            MaterialCardView cardview1, MaterialCardView cardview2, MaterialCardView cardview3,
            CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout ctl, AppCompatTextView textview1,
            AppCompatTextView textview2, AppCompatTextView textview3, AppCompatTextView textview4,
            AppCompatEditText textview5, AppCompatTextView textview6, MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.startDateButton = cardview1;
        this.endDateButton = cardview2;
        this.baseDateButton = cardview3;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarLayout = ctl;
        this.startDateText = textview1;
        this.endDateText = textview2;
        this.deltaResultText = textview3;
        this.baseDateText = textview4;
        this.daysInput = textview5;
        this.calcResultText = textview6;
        this.toolbar = toolbar;
    }
}
