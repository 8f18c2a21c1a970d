package cn.ralroto.toolbox;

import com.google.common.collect.ImmutableMap;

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
 * Holds the app-wide component and the retained SingletonComponent. selfComponent always points at
 * this instance.
 */
public final class ActivityComponent extends AppInjector {

  public final ActivityComponent selfComponent;

  public final AppSingletonComponent singletonImpl;

  public final SingletonComponent activityRetainedImpl;


  public ActivityComponent(AppSingletonComponent singletonImpl, SingletonComponent activityRetainedImpl) {
    this.selfComponent = this;
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  /**
   * Map keys are fully qualified class names held as strings. Twelve keys come from the key
   * constants beside each module. The two watermark keys are literals, so they must be edited by
   * hand if those classes move or are renamed.
   */
  public final dagger.internal.c_2 createViewModelMap() {
      // The expected size of 14 matches the entries: 12 module keys plus the two watermark names.
      // Update it when entries change. It only presizes the builder, so a mismatch affects
      // capacity, not the contents.
      ImmutableMap build = ImmutableMap.builderWithExpectedSize(14).e("me.renranex.easywatermark.ui.about.AboutViewModel", Boolean.TRUE).e(AppDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppDetailViewModel_HiltModules.KeyModule.provide()).e(AppListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppListViewModel_HiltModules.KeyModule.provide()).e(BrowserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BrowserViewModel_HiltModules.KeyModule.provide()).e(CompressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CompressViewModel_HiltModules.KeyModule.provide()).e(EncryptViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EncryptViewModel_HiltModules.KeyModule.provide()).e(ExtractViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ExtractViewModel_HiltModules.KeyModule.provide()).e(RecycleBinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecycleBinViewModel_HiltModules.KeyModule.provide()).e(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide()).e(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).e(StorageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StorageViewModel_HiltModules.KeyModule.provide()).e(TextEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TextEditorViewModel_HiltModules.KeyModule.provide()).e(VaultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VaultViewModel_HiltModules.KeyModule.provide()).e("me.renranex.easywatermark.ui.WMMainViewModel", Boolean.TRUE).a();
      return new dagger.internal.c_2(build);
  }

  /**
   * Does nothing, so FileManagerActivity receives no fields from this component.
   */
  @Override
  public final void injectFileManagerActivity(FileManagerActivity injectedActivity) {
  }
}
