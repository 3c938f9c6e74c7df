/*
 * Swaps the day wheel of the birthday dialog whenever a month is picked. The month wheel's
 * zero-based index becomes a month number, which is looked up in two month lists to choose one of
 * three day lists for the LoopView.
 */
package app.ui.dialog;

import app.lib.common.view.loop.OnItemSelectedListener;
import app.res.ViewIds;
import com.ca.cleaneating.weight.dialog.SelectBirthdayDialog;
import com.melbelix.baselib.weiget.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

public final class BirthdayWheelListener implements OnItemSelectedListener {
    public final SelectBirthdayDialog dialog;
    /**
     * Entries are matched against String.valueOf(index + 1), so only entries written like "7",
     * never "07", can match.
     */
    public final List<String> longMonths;
    public final ArrayList<String> longMonthDays;
    public final List<String> shortMonths;
    public final ArrayList<String> shortMonthDays;
    public final ArrayList<String> febDays;

    public BirthdayWheelListener(SelectBirthdayDialog dialog,
                                 List<String> longMonths,
                                 ArrayList<String> longMonthDays,
                                 List<String> shortMonths,
                                 ArrayList<String> shortMonthDays,
                                 ArrayList<String> febDays) {
        this.dialog = dialog;
        this.longMonths = longMonths;
        this.longMonthDays = longMonthDays;
        this.shortMonths = shortMonths;
        this.shortMonthDays = shortMonthDays;
        this.febDays = febDays;
    }

    @Override
    public final void onItemSelected(int index) {
        // Index 0 stands for month 1. Index 1 gives "2"; if "2" is in neither list, the final
        // branch shows febDays, and so does any other month missing from both lists.
        if (longMonths.contains(String.valueOf(index + 1))) {
            ((LoopView) dialog.findViewById(ViewIds.wv_day)).setItems(longMonthDays);
        } else if (shortMonths.contains(String.valueOf(index + 1))) {
            ((LoopView) dialog.findViewById(ViewIds.wv_day)).setItems(shortMonthDays);
        } else {
            ((LoopView) dialog.findViewById(ViewIds.wv_day)).setItems(febDays);
        }
    }
}
