package app.di;

/**
 * Marks the app-wide component as the host of the services' components (AppSingletonComponent).
 */
public interface ServiceHost {
}
