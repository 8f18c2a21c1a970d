package androidx.databinding;

/**
 * The data binding compiler generates this interface for each app, with one getter per binding
 * adapter class that has instance methods. This app's bindings use no such adapters, so it is empty.
 */
public interface DataBindingComponent {
}
