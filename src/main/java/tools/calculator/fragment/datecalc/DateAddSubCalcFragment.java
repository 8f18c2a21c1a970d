package tools.calculator.fragment.datecalc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import cn.ralroto.toolboxlib.R;

/**
 * Date plus or minus a span: today moved by the years, months and days typed in (empty counts as
 * 0, negative goes back), shown as yyyy-MM-dd.
 */
public class DateAddSubCalcFragment extends Fragment {
    private EditText years;
    private EditText months;
    private EditText days;
    private TextView result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.layout_page_date_addsub_calc, container, false);
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        years = new EditText(inflater.getContext());
        months = new EditText(inflater.getContext());
        days = new EditText(inflater.getContext());
        result = new TextView(inflater.getContext());
        column.addView(years);
        column.addView(months);
        column.addView(days);
        column.addView(result);
        root.addView(column);
        recalculate();
        return root;
    }

    public void recalculate() {
        if (result == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, number(years));
        calendar.add(Calendar.MONTH, number(months));
        calendar.add(Calendar.DAY_OF_MONTH, number(days));
        result.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime()));
    }

    private static int number(EditText field) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
