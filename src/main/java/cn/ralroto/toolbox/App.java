package cn.ralroto.toolbox;

import me.renranex.easywatermark.data.repo.WatermarkRepository;

/**
 * The application (the manifest names it). BaseApplication injects the repository from its
 * AppSingletonComponent before onCreate goes on.
 */
public class App extends BaseApplication {

    public WatermarkRepository repository;
}
