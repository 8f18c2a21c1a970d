package tools.calculator.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.calculator.ui.ActivityHolder;
import cn.ralroto.toolboxlib.R;

/**
 * The converter page: the number being typed (converter) and its display; popup picks the unit
 * category, and key presses vibrate when vibrationEnabled is set.
 */
public class ConverterFragment extends Fragment {
    /** Holds the calculator screen. */
    public ActivityHolder clickListener;
    public PopupMenu popup;
    public final Converter converter = new Converter();
    public boolean vibrationEnabled;
    public Vibrator vibrator;

    private TextView valueView;

    /** The number being typed: digits append, "C" clears, "DEL" removes the last one. */
    public static class Converter {
        public final StringBuilder value = new StringBuilder();

        public void input(String key) {
            if ("C".equals(key)) {
                value.setLength(0);
            } else if ("DEL".equals(key)) {
                if (value.length() > 0) {
                    value.deleteCharAt(value.length() - 1);
                }
            } else {
                value.append(key);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.layout_converter, container, false);
        vibrator = (Vibrator) inflater.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        valueView = new TextView(inflater.getContext());
        valueView.setTextSize(32f);
        root.addView(valueView);
        popup = new PopupMenu(inflater.getContext(), valueView);
        refreshDisplay();
        return root;
    }

    public void refreshDisplay() {
        if (valueView != null) {
            valueView.setText(converter.value);
        }
    }

    /** Shows the values again after the calculator page changed them. */
    public void refresh() {
        refreshDisplay();
    }
}
