/*
 * Unlike the library class, this stub is neither Parcelable nor Serializable.
 */
package androidx.databinding;

// Stand-in for androidx.databinding:databinding-runtime (not served): ObservableBoolean.
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
