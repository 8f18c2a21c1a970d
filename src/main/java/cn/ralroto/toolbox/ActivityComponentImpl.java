package cn.ralroto.toolbox;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Map;

import viewmodel.ViewModelComponentBuilderImpl;
import work.toolbox.module.filemanager.FileManagerActivity;
import work.toolbox.module.filemanager.FileManagerActivity_GeneratedInjector;
import work.toolbox.module.filemanager.ui.appmanager.AppDetailViewModel_HiltModules;
import work.toolbox.module.filemanager.ui.appmanager.AppDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.appmanager.AppListViewModel_HiltModules;
import work.toolbox.module.filemanager.ui.appmanager.AppListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.browser.BrowserViewModel_HiltModules;
import work.toolbox.module.filemanager.ui.browser.BrowserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.compress.CompressViewModel_HiltModules;
import work.toolbox.module.filemanager.ui.compress.CompressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.compress.ExtractViewModel_HiltModules;
import work.toolbox.module.filemanager.ui.compress.ExtractViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.encrypt.EncryptViewModel_HiltModules;
import work.toolbox.module.filemanager.ui.encrypt.EncryptViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.encrypt.VaultViewModel_HiltModules;
import work.toolbox.module.filemanager.ui.encrypt.VaultViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.preview.TextEditorViewModel_HiltModules;
import work.toolbox.module.filemanager.ui.preview.TextEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.recycle.RecycleBinViewModel_HiltModules;
import work.toolbox.module.filemanager.ui.recycle.RecycleBinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.search.SearchViewModel_HiltModules;
import work.toolbox.module.filemanager.ui.search.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.settings.SettingsViewModel_HiltModules;
import work.toolbox.module.filemanager.ui.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.storage.StorageViewModel_HiltModules;
import work.toolbox.module.filemanager.ui.storage.StorageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

/**
 * One activity's component (Hilt's ActivityC): Hilt_FileManagerActivity gets it through its
 * ActivityComponentManager; it names the activity's Hilt view models (the key set the view-model
 * factory checks) and builds their view-model components.
 */
public final class ActivityComponentImpl implements ActivityComponent, dagger.hilt.internal.GeneratedComponent, FileManagerActivity_GeneratedInjector,
    DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final Activity activity;

  public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activity = activity;
  }

  /** The view models this component's activities may ask Hilt for, by class name. */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    Map<String, Boolean> keys = new HashMap<>();
    keys.put(AppDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppDetailViewModel_HiltModules.KeyModule.provide());
    keys.put(AppListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppListViewModel_HiltModules.KeyModule.provide());
    keys.put(BrowserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BrowserViewModel_HiltModules.KeyModule.provide());
    keys.put(CompressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CompressViewModel_HiltModules.KeyModule.provide());
    keys.put(EncryptViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EncryptViewModel_HiltModules.KeyModule.provide());
    keys.put(ExtractViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ExtractViewModel_HiltModules.KeyModule.provide());
    keys.put(RecycleBinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecycleBinViewModel_HiltModules.KeyModule.provide());
    keys.put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide());
    keys.put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide());
    keys.put(StorageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StorageViewModel_HiltModules.KeyModule.provide());
    keys.put(TextEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TextEditorViewModel_HiltModules.KeyModule.provide());
    keys.put(VaultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VaultViewModel_HiltModules.KeyModule.provide());
    return LazyClassKeyMap.of(keys);
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  /** FileManagerActivity has no injected fields. */
  @Override
  public void injectFileManagerActivity(FileManagerActivity fileManagerActivity) {
  }
}
