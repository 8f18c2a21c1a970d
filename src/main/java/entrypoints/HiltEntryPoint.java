package entrypoints;

/**
 * Marks the app-wide component as an entry point of the component tree (AppSingletonComponent).
 */
public interface HiltEntryPoint {
}
