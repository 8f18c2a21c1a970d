package app.ui.listeners;

/**
 * Two distinct shared instances of this filter.
 */
public final class FilterVariants extends FilterBase {
    /**
     * Two separate instances with no added state, so code can tell them apart only by reference.
     */
    public static final FilterVariants primary = new FilterVariants();
    public static final FilterVariants secondary = new FilterVariants();
}
