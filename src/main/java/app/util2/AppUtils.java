package app.util2;

/**
 * Base of the job states an image request carries (app.image.ToggleStyle, NoneStyle,
 * FallbackStyle); each state is one shared instance, compared by reference.
 */
public abstract class AppUtils {
    protected AppUtils() {
    }
}
