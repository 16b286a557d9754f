package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for each app. This app
 * declares no binding adapters with instance methods, so it has no getters.
 */
public interface DataBindingComponent {
}
