/*
 * Empty ViewModel subclass with no state or behavior of its own.
 */
package com.zendetor.gui.base.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    public BaseViewModel() {
    }

}
