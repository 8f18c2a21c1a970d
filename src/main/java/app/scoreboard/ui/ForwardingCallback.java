/*
 * Lets one object stand in for several callback types by storing a resolver function and a kind
 * code set at construction. Each callback method switches on the kind and passes the stored
 * function, with its argument, to a static helper. The kind therefore decides which helper runs,
 * and values not listed fall to each method's default branch.
 */
package app.scoreboard.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.arch.core.util.Function;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.paging.DataSource;
import androidx.paging.ItemKeyedDataSource;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PositionalDataSource;

import app.function.AssetResolver;

import java.util.List;

import library.colorpick.interfaces.OnColorPickedListener;

/**
 * Adapts a captured function value to several callback interfaces; {@code kind} selects which
 * wrapped call each callback makes.
 */
public final class ForwardingCallback implements OnColorPickedListener, ActivityResultCallback, DoubleFunction, Function {
    public final int kind;
    public final AssetResolver function;

    public ForwardingCallback(AssetResolver function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onColorPicked(Object dialog, int color) {
        AssetResolver function = this.function;
        int kind = this.kind;
        // Both branches make the same call, so the color reaches the function whatever the kind.
        switch (kind) {
            case 0: {
                function.invoke(color);
                break;
            }
            default:
                function.invoke(color);
                break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 1 picks helper a; every other kind goes to b.
        switch (this.kind) {
            case 1:
                ActivityResultCallerKt.a(this.function, result);
                break;
            default:
                ActivityResultCallerKt.b(this.function, result);
                break;
        }
    }

    @Override
    public double invoke(double value) {
        // Kinds 3 to 5 each pick their own helper; every other kind, including 0 and 1, falls back
        // to Rgb.c.
        switch (this.kind) {
            case 3:
                return Rgb.f(this.function, value);
            case 4:
                return Rgb.k(this.function, value);
            case 5:
                return Rgb.m(this.function, value);
            default:
                return Rgb.c(this.function, value);
        }
    }

    @Override
    public Object apply(Object input) {
        // Kinds 7 to 15 each map to one helper, and any other kind uses PositionalDataSource.e.
        // Every branch except kind 7 casts the input to List, so input that is not a list throws
        // ClassCastException there.
        switch (this.kind) {
            case 7:
                return DataSource.a(this.function, input);
            case 8:
                return DataSource.b(this.function, (List) input);
            case 9:
                return DataSource.Factory.a(this.function, (List) input);
            case 10:
                return DataSource.Factory.c(this.function, (List) input);
            case 11:
                return ItemKeyedDataSource.c(this.function, (List) input);
            case 12:
                return ItemKeyedDataSource.d(this.function, (List) input);
            case 13:
                return PageKeyedDataSource.d(this.function, (List) input);
            case 14:
                return PageKeyedDataSource.c(this.function, (List) input);
            case 15:
                return PositionalDataSource.c(this.function, (List) input);
            default:
                return PositionalDataSource.e(this.function, (List) input);
        }
    }
}
