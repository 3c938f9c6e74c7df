package androidx.databinding.adapters;

import android.widget.TextView;

// Stand-in for androidx.databinding:databinding-adapters (not served): TextViewBindingAdapter.setText,
// the adapter of android:text; it leaves the view alone when the text is the same.
public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0 : text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
