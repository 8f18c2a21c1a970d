/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package tools.hot_serach;

public final class HotSearchPlaceholder {
}
