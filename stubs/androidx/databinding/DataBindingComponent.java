/* Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which
 * no registry here serves: only the members that the generated bindings and the app call. */
package androidx.databinding;

public interface DataBindingComponent {
}
