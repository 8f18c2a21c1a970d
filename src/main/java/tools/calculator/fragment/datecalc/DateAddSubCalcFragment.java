package tools.calculator.fragment.datecalc;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.dispatch4.MultiActionClickListener;
import cn.ralroto.toolboxlib.R;

/**
 * Date plus or minus a span: today moved by the years, months and days typed in (empty counts as
 * 0, negative goes back), shown as yyyy-MM-dd and worked out again on every change; clear empties
 * the three fields.
 */
public class DateAddSubCalcFragment extends Fragment {
    private EditText years;
    private EditText months;
    private EditText days;
    private TextView result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_page_date_addsub_calc, container, false);
        years = root.findViewById(R.id.edit_year);
        months = root.findViewById(R.id.edit_month);
        days = root.findViewById(R.id.edit_day);
        result = root.findViewById(R.id.view_result_date);
        for (EditText field : new EditText[]{years, months, days}) {
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    recalculate();
                }
            });
        }
        root.findViewById(R.id.btn_clear).setOnClickListener(new MultiActionClickListener(this, years, months, days, 3));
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
