/*
 * Abstract type joining Hilt's activity component, its view-model factory entry points and
 * FileManagerActivity's injector. One object can then serve all of these roles. ActivityComponent
 * extends it and supplies those methods.
 */
package cn.ralroto.toolbox;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

import work.toolbox.module.filemanager.FileManagerActivity_GeneratedInjector;

public abstract class AppInjector implements dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.internal.GeneratedComponent, injection.InjectorMarker, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FileManagerActivity_GeneratedInjector {

}
