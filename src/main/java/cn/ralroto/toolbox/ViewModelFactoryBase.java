/*
 * Abstract type combining Hilt's view-model factories entry point with an injector marker.
 */
package cn.ralroto.toolbox;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class ViewModelFactoryBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, injection.InjectorMarker {}
