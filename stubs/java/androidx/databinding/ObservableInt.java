package androidx.databinding;

// Stand-in for androidx.databinding:databinding-runtime (not served): ObservableInt.
public class ObservableInt extends BaseObservable {
    /**
     * Unlike the library's ObservableInt, not Parcelable or Serializable.
     */
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
