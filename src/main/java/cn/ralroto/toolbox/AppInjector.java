package cn.ralroto.toolbox;

import app.di.ComponentHost;
import me.renranex.easywatermark.ui.WatermarkListener;
import me.renranex.easywatermark.ui.about.AboutListener;

import work.toolbox.module.filemanager.FileManagerActivity_GeneratedInjector;

/**
 * Adds no members of its own. It only gathers the injector interfaces that ActivityComponent
 * implements.
 */
public abstract class AppInjector implements components.FileManagerModule, dagger.hilt.android.internal.lifecycle.b, ComponentHost, injection.InjectorMarker, WatermarkListener, AboutListener, FileManagerActivity_GeneratedInjector {

}
