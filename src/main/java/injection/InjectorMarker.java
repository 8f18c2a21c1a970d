package injection;

/**
 * Marks a generated component or injector of the app's component tree.
 */
public interface InjectorMarker {
}
