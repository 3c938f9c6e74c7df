package com.melbelix.baselib.weiget.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

import app.lib.common.view.loop.OnItemSelectedListener;

/** A wheel of text items (the platform's NumberPicker showing the items); the selected item is an index. */
public class LoopView extends NumberPicker {
    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** New items keep the selected index where it still exists, else the last item is selected. */
    public void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.size() - 1);
        setDisplayedValues(items.toArray(new String[0]));
    }

    public int getSelectedItem() {
        return getValue();
    }

    public void setListener(OnItemSelectedListener listener) {
        setOnValueChangedListener((picker, oldIndex, newIndex) -> listener.onItemSelected(newIndex));
    }
}
