package app.image;

/**
 * Base of the outcome types of an image request (StrokeStyle.FIRST is success); each type is one
 * shared instance, compared by reference.
 */
public abstract class ResultType {
    protected ResultType() {
    }
}
