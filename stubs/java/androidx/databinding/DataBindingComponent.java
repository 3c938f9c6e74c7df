package androidx.databinding;

// Stand-in for androidx.databinding:databinding-runtime (not served): DataBindingComponent, the holder
// of instance binding adapters; the app has none, so the bindings only pass it along.
public interface DataBindingComponent {
}
