/*
 * Toggles a catalog section's chapter list between shown and hidden when its title or its arrow is
 * clicked. CourseCatalogAdapter creates two instances per section row: index 0 and 1 for regular
 * catalogs, 2 and 3 for unlocked catalogs. Both instances of a row get the same Ref.BooleanRef, so
 * the title and the arrow read and write one expanded flag. Each click reads the flag, sets the
 * RecyclerView visibility and the arrow image to match, then stores the flipped value.
 */
package app.course.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref;

import com.ca.cleaneating.R;

public final class CatalogExpandListener implements View.OnClickListener {
    /**
     * Holds a Ref.BooleanRef in which true means the chapter list is visible; the title and arrow
     * listeners of one row share it.
     */
    public final Object expandedRef;
    /**
     * Picks the switch case; 0 to 3 all run the same toggle, and any other value throws.
     */
    public final int index;
    /**
     * The nested chapter RecyclerView whose visibility is switched.
     */
    public final Object recycler;
    /**
     * The arrow ImageView whose icon reflects the current state.
     */
    public final Object view;

    public CatalogExpandListener(int index, Object expandedRef, Object recycler, Object view) {
        this.index = index;
        this.expandedRef = expandedRef;
        this.recycler = recycler;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clickedView) {
        // Every case toggles the chapter list between collapsed and expanded
        switch (this.index) {
            case 0:
                // Expanded: GONE removes the list from layout so the row shrinks, the arrow
                // becomes icon_up and the flag turns false; the return keeps the expand branch
                // below from undoing it.
                if (((Ref.BooleanRef) this.expandedRef).element) {
                    RecyclerView recyclerView = (RecyclerView) this.recycler;
                    recyclerView.setVisibility(View.GONE);
                    ((ImageView) this.view).setImageResource(R.drawable.icon_up);
                    ((Ref.BooleanRef) this.expandedRef).element = false;
                    return;
                }
                // Collapsed: the list is shown again with icon_down and the flag set back to true.
                // Example: the flag starts true, so the first click hides the list and the second
                // shows it.
                RecyclerView recyclerView2 = (RecyclerView) this.recycler;
                recyclerView2.setVisibility(View.VISIBLE);
                ((ImageView) this.view).setImageResource(R.drawable.icon_down);
                ((Ref.BooleanRef) this.expandedRef).element = true;
                return;
            case 1:
                if (((Ref.BooleanRef) this.expandedRef).element) {
                    RecyclerView recyclerView3 = (RecyclerView) this.recycler;
                    recyclerView3.setVisibility(View.GONE);
                    ((ImageView) this.view).setImageResource(R.drawable.icon_up);
                    ((Ref.BooleanRef) this.expandedRef).element = false;
                    return;
                }
                RecyclerView recyclerView4 = (RecyclerView) this.recycler;
                recyclerView4.setVisibility(View.VISIBLE);
                ((ImageView) this.view).setImageResource(R.drawable.icon_down);
                ((Ref.BooleanRef) this.expandedRef).element = true;
                return;
            case 2:
                if (((Ref.BooleanRef) this.expandedRef).element) {
                    RecyclerView recyclerView5 = (RecyclerView) this.recycler;
                    recyclerView5.setVisibility(View.GONE);
                    ((ImageView) this.view).setImageResource(R.drawable.icon_up);
                    ((Ref.BooleanRef) this.expandedRef).element = false;
                    return;
                }
                RecyclerView recyclerView6 = (RecyclerView) this.recycler;
                recyclerView6.setVisibility(View.VISIBLE);
                ((ImageView) this.view).setImageResource(R.drawable.icon_down);
                ((Ref.BooleanRef) this.expandedRef).element = true;
                return;
            case 3:
                if (((Ref.BooleanRef) this.expandedRef).element) {
                    RecyclerView recyclerView7 = (RecyclerView) this.recycler;
                    recyclerView7.setVisibility(View.GONE);
                    ((ImageView) this.view).setImageResource(R.drawable.icon_up);
                    ((Ref.BooleanRef) this.expandedRef).element = false;
                    return;
                }
                RecyclerView recyclerView8 = (RecyclerView) this.recycler;
                recyclerView8.setVisibility(View.VISIBLE);
                ((ImageView) this.view).setImageResource(R.drawable.icon_down);
                ((Ref.BooleanRef) this.expandedRef).element = true;
                return;
            default:
                // throw null raises a NullPointerException for an index outside 0 to 3.
                throw null;
        }
    }
}
