package androidx.databinding;

/**
 * What the data-binding compiler would generate: the component interface the bindings pass around.
 * The app declares no binding adapters that need an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
