package app.lib.common.view.loop;

/** Told the index of the item a LoopView wheel stops on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
