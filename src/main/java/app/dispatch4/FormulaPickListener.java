/*
 * Inserts the chosen function from a list dialog into the calculator input and closes that dialog.
 */
package app.dispatch4;

import android.view.View;

import app.calculator.model.FunctionItem;

import tools.calculator.fragment.MainFragment;

public final class FormulaPickListener implements android.widget.AdapterView.OnItemClickListener {
    public final MainFragment fragment;
    public final java.util.ArrayList items;
    public final androidx.appcompat.app.AlertDialog dialog;

    public FormulaPickListener(MainFragment mainFragment, java.util.ArrayList arrayList,
                               androidx.appcompat.app.AlertDialog alertDialog) {
        this.fragment = mainFragment;
        this.items = arrayList;
        this.dialog = alertDialog;
    }

    @Override
    public final void onItemClick(android.widget.AdapterView parent, View view, int position, long id) {
        MainFragment mainFragment = this.fragment;
        mainFragment.getClass();
        String label = ((FunctionItem) this.items.get(position)).name;
        // Only the name up to and including its first "(" is inserted, so "sin(x)" gives "sin("; a
        // name with no "(" gives an empty string, because indexOf returns -1.
        mainFragment.insert(label.substring(0, label.indexOf("(") + 1), true, true);
        this.dialog.dismiss();
    }
}
