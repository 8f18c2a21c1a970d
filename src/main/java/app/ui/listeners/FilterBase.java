package app.ui.listeners;

/** Common type of the preview filters (FilterVariants); PreviewModel holds one. */
public abstract class FilterBase {
}
