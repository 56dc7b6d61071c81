package android.databinding;

/**
 * The component the data-binding compiler would generate. No binding in the app calls a binding
 * adapter through an instance: all adapters are static, so the component has no getters.
 */
public interface DataBindingComponent {
}
