// Stands in for the FloatingX library's basic window control (com.petterp.floatingx, not served):
// it holds the config, makes the platform delegate once and shows or cancels the window through it.
package com.petterp.floatingx.imp;

import android.widget.FrameLayout;

import animation.DefaultAnimationProvider;
import floatingconfig.FloatingConfig;
import floatingdelegate.FloatingDelegate;

public abstract class b {
    /** The window's config. */
    public final FloatingConfig a;
    /** Animation used when the window appears or goes. */
    public DefaultAnimationProvider c;
    /** The frame made for the window by buildLayout. */
    public FrameLayout container;
    private FloatingDelegate delegate;

    public b(FloatingConfig config) {
        this.a = config;
    }

    /** Makes the delegate that puts the window on screen for this platform. */
    public abstract FloatingDelegate b(FloatingConfig config);

    /** Called once the delegate is made. */
    public void a(FloatingConfig config, FloatingDelegate delegate) {
    }

    /** The window's current view, or null when none is made yet. */
    public FrameLayout c() {
        return delegate == null ? null : delegate.currentView();
    }

    /** The delegate, made on first use. */
    public FloatingDelegate d() {
        if (delegate == null) {
            delegate = b(a);
            a(a, delegate);
        }
        return delegate;
    }

    /** Cancels the window: removes its view and forgets it. */
    public void e() {
        d().reset();
    }

    /** Shows the window on the current host. */
    public void f() {
        if (d().attachToHost()) {
            d().show();
        }
    }

    /** Makes the frame the window's content goes into. */
    public FrameLayout buildLayout(FloatingConfig config) {
        return new FrameLayout(config.getContext());
    }

    /** Takes delegate as the one that shows this window. */
    public void setupWithContainer(FloatingConfig config, FloatingDelegate delegate) {
        this.delegate = delegate;
    }
}
