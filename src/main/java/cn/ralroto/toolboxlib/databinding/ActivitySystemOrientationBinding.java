package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The system orientation screen, under the short names SystemOrientationActivity reads: a to s are
 * ActivitySystemOrientationBindingImpl's views in its order (btnModeAutoLandscape … toolbar).
 */
public abstract class ActivitySystemOrientationBinding extends ViewDataBinding {
    @NonNull public final MaterialButton a;
    @NonNull public final MaterialButton b;
    @NonNull public final MaterialButton c;
    @NonNull public final MaterialButton d;
    @NonNull public final MaterialButton e;
    @NonNull public final MaterialButton f;
    @NonNull public final MaterialButton g;
    @NonNull public final MaterialButton h;
    @NonNull public final CoordinatorLayout i;
    @NonNull public final SubtitleCollapsingToolbarLayout j;
    @NonNull public final LinearLayout k;
    @NonNull public final TextView l;
    @NonNull public final LinearLayout m;
    @NonNull public final TextView n;
    @NonNull public final SwitchMaterial o;
    @NonNull public final MaterialButton p;
    @NonNull public final LinearLayout q;
    @NonNull public final TextView r;
    @NonNull public final MaterialToolbar s;

    public ActivitySystemOrientationBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton a,
            MaterialButton b, MaterialButton c, MaterialButton d, MaterialButton e, MaterialButton f, MaterialButton g,
            MaterialButton h, CoordinatorLayout i, SubtitleCollapsingToolbarLayout j, LinearLayout k, TextView l,
            LinearLayout m, TextView n, SwitchMaterial o, MaterialButton p, LinearLayout q, TextView r,
            MaterialToolbar s) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
