package androidx.databinding;

/**
 * Passed to every binding; the binding adapters of this app are static, so it has no getters.
 */
public interface DataBindingComponent {
}
