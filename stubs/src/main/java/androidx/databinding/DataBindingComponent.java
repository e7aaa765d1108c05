// Stand-in for the data-binding runtime (androidx.databinding), not the library itself: the app
// declares no binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
