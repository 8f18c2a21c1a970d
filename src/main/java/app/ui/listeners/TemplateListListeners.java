/*
 * Holds three template callbacks and compares them by value. equals and hashCode use the same
 * three fields in the same order, so equal instances hash equally.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;

import me.renranex.easywatermark.ui.dialog.TemplateActionListener;

/**
 * The set of listeners a template list adapter consumes, compared structurally.
 */
public final class TemplateListListeners {
    public final TemplateActionListener onClickListener;
    public final TemplateActionListener onEditListener;
    public final TemplateActionListener onRemoveListener;

    /**
     * All three arguments are required; a null field would make equals and hashCode throw a
     * NullPointerException.
     */
    public TemplateListListeners(@NonNull TemplateActionListener onClickListener, @NonNull TemplateActionListener onEditListener, @NonNull TemplateActionListener onRemoveListener) {
        this.onClickListener = onClickListener;
        this.onEditListener = onEditListener;
        this.onRemoveListener = onRemoveListener;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // null fails this check, so equals(null) returns false.
        if (!(other instanceof TemplateListListeners)) return false;
        TemplateListListeners it = (TemplateListListeners) other;
        if (!onClickListener.equals(it.onClickListener)) return false;
        if (!onEditListener.equals(it.onEditListener)) return false;
        if (!onRemoveListener.equals(it.onRemoveListener)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With callback hashes a, b and c, the result is (31 × a + b) × 31 + c.
        int result = onClickListener.hashCode();
        result = 31 * result + onEditListener.hashCode();
        result = 31 * result + onRemoveListener.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "TextContentTemplateListAdapterListener(onClickListener=" + onClickListener + ", onEditListener=" + onEditListener + ", onRemoveListener=" + onRemoveListener + ')';
    }
}
