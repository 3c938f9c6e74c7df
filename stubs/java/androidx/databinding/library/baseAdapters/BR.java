package androidx.databinding.library.baseAdapters;

// Stand-in for androidx.databinding:databinding-adapters' generated BR (not served): _all, the property
// id that means "every property".
public class BR {
    public static final int _all = 0;
}
