package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name: it joins the mapper of every module
 * (each brings its own dependencies through collectDependencies). Modules are named, not
 * referenced (by package: the runtime appends ".DataBinderMapperImpl"), so a module's mapper
 * joins as soon as it is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.fenvetec.csw");
    addMapper("cn.ralroto.toolboxlib");
    addMapper("cn.ralroto.base");
    addMapper("work.ralroto.common");
    addMapper("work.ralroto.sdk");
    addMapper("work.tools.module.clock_wallpaper");
    addMapper("work.tools.module.flashlight");
  }
}
