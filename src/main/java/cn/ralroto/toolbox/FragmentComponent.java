/*
 * Holds the app-wide and activity components passed at construction, stored as given. It declares
 * no methods of its own.
 */
package cn.ralroto.toolbox;

import me.renranex.easywatermark.ui.dialog.DialogListener;

public final class FragmentComponent implements components.ActivityModule, injection.InjectorMarker, DialogListener {

  public final AppSingletonComponent singletonImpl;

  public final ActivityComponent activityImpl;


    public FragmentComponent(AppSingletonComponent singletonImpl, ActivityComponent activityImpl) {
        this.singletonImpl = singletonImpl;
        this.activityImpl = activityImpl;
    }
}
