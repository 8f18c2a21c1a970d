/*
 * Handles list item taps in the converter's two pickers: type 0 assigns a unit to the field chosen
 * earlier, and any other type selects a category; both close their dialog afterwards.
 */
package app.dispatch4;

import android.view.View;
import android.widget.AdapterView;

import converter.ConversionField;
import converter.UnitItem;

import tools.calculator.fragment.ConverterFragment;

public final class ConverterItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final ConverterFragment fragment;

    public ConverterItemClickListener(ConverterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(
            AdapterView adapterView, View view, int i, long j)
    {
        switch (this.type) {
            case 0:
            {
                ConverterFragment approximateFragment = this.fragment;
                // A tap on a disabled unit does nothing and leaves the dialog open; otherwise the
                // position indexes both the adapter list and the unit set on the field at
                // fieldIndex.
                if (!((UnitItem) approximateFragment.unitAdapter.type.get(i)).disabled) {
                    approximateFragment.setUnit((ConversionField) approximateFragment.fields.get(approximateFragment.fieldIndex), i);
                    approximateFragment.unitDialog.dismiss();
                    approximateFragment.updateViews();
                }
                return;
            }
            default:
                this.fragment.selectCategory(i);
                this.fragment.categoryDialog.dismiss();
                return;
        }
    }
}
