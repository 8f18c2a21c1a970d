/*
 * Holds the layout's CoordinatorLayout in a public final field. The base is told there are 0 local
 * observable fields, so no field listeners are set up.
 */
package com.fenvetec.csw.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipCenterBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;

    public ActivityVipCenterBinding(DataBindingComponent _bindingComponent, View _root, CoordinatorLayout coordinatorLayout) {
        super((Object) _bindingComponent, _root, 0 );
        this.coordinatorLayout = coordinatorLayout;
    }

}
