/*
 * Per-activity Hilt component that gives Hilt's view-model factory its two inputs.
 * getViewModelKeys lists the view-model classes it handles, and getViewModelComponentBuilder makes
 * the component that constructs them from the singleton and retained graphs.
 * getHiltInternalFactoryFactory joins the two. Every call rebuilds the key map and creates a new
 * builder; nothing is cached between calls. injectFileManagerActivity has an empty body, so this
 * component sets no fields on that activity.
 */
package cn.ralroto.toolbox;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import viewmodel.ViewModelComponentBuilderImpl;

import work.toolbox.module.filemanager.FileManagerActivity;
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
 * Holds the app-wide component, the retained component and the activity. selfComponent always points at
 * this instance.
 */
public final class ActivityComponent extends AppInjector {

  public final ActivityComponent selfComponent;

  /**
   * The app-wide graph, handed to every view-model component builder this object creates.
   */
  public final SingletonComponentImpl singletonImpl;

  /**
   * The graph that outlives configuration changes, also handed to each view-model component
   * builder.
   */
  public final ActivityRetainedComponentImpl activityRetainedImpl;

  public final Activity activity;


  /**
   * All three references are stored as given and are not checked for null.
   */
  public ActivityComponent(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl, Activity activity) {
    this.selfComponent = this;
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
    this.activity = activity;
  }

  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
      // Holds fourteen entries. Twelve file-manager view models use the lazy class-key name their
      // module declares, with the Boolean their KeyModule.provide() returns. Two more use literal
      // fully qualified class names mapped to TRUE. The expected size of 14 matches the entry
      // count. buildOrThrow throws IllegalArgumentException on a duplicate key, so each name must
      // appear once.
      ImmutableMap build = ImmutableMap.builderWithExpectedSize(14).put("me.renranex.easywatermark.ui.about.AboutViewModel", Boolean.TRUE).put(AppDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppDetailViewModel_HiltModules.KeyModule.provide()).put(AppListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppListViewModel_HiltModules.KeyModule.provide()).put(BrowserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BrowserViewModel_HiltModules.KeyModule.provide()).put(CompressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CompressViewModel_HiltModules.KeyModule.provide()).put(EncryptViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EncryptViewModel_HiltModules.KeyModule.provide()).put(ExtractViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ExtractViewModel_HiltModules.KeyModule.provide()).put(RecycleBinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecycleBinViewModel_HiltModules.KeyModule.provide()).put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(StorageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StorageViewModel_HiltModules.KeyModule.provide()).put(TextEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TextEditorViewModel_HiltModules.KeyModule.provide()).put(VaultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VaultViewModel_HiltModules.KeyModule.provide()).put("me.renranex.easywatermark.ui.WMMainViewModel", Boolean.TRUE).buildOrThrow();
      // LazyClassKeyMap lets callers look up by Class while the keys stay class-name strings, so
      // building the map does not load every view-model class. A class absent from it is not
      // created through Hilt's path.
      return LazyClassKeyMap.of(build);
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // A new builder on each call, backed by the same two graphs. So every view model it creates
    // shares their scoped objects.
    return new ViewModelComponentBuilderImpl(singletonImpl, activityRetainedImpl);
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Calls both methods above again on each invocation, so the 14-entry key map and the builder
    // are rebuilt every time.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  @Override
  public final void injectFileManagerActivity(FileManagerActivity injectedActivity) {
  }
}
