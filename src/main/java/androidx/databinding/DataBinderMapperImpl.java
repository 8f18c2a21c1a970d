package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name: it joins the mapper of every module
 * (each brings its own dependencies through collectDependencies). Modules are named, not
 * referenced, so a module's mapper joins as soon as it is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.fenvetec.csw.DataBinderMapperImpl");
    addMapper("cn.ralroto.toolboxlib.DataBinderMapperImpl");
    addMapper("cn.ralroto.base.DataBinderMapperImpl");
    addMapper("work.ralroto.common.DataBinderMapperImpl");
    addMapper("work.ralroto.sdk.DataBinderMapperImpl");
    addMapper("work.tools.module.clock_wallpaper.DataBinderMapperImpl");
    addMapper("work.tools.module.flashlight.DataBinderMapperImpl");
  }
}
