package tools.calculator.fragment.datecalc;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import cn.ralroto.toolboxlib.R;

/**
 * The date difference page: a start and an end date (both today at first), each picked in a date
 * dialog, and the days from the start to the end (negative when the end comes first).
 */
public class DateDifferCalcFragment extends Fragment {
    public LocalDate startDate = LocalDate.now();
    public LocalDate endDate = LocalDate.now();
    private TextView startView;
    private TextView endView;
    private TextView result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_page_date_diff_calc, container, false);
        startView = root.findViewById(R.id.view_start_date);
        endView = root.findViewById(R.id.view_end_date);
        result = root.findViewById(R.id.text_result_date);
        root.findViewById(R.id.btn_start_date).setOnClickListener(v -> pick(true));
        root.findViewById(R.id.btn_end_date).setOnClickListener(v -> pick(false));
        recalculate();
        return root;
    }

    private void pick(boolean start) {
        LocalDate date = start ? startDate : endDate;
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            if (start) {
                startDate = LocalDate.of(year, month + 1, day);
            } else {
                endDate = LocalDate.of(year, month + 1, day);
            }
            recalculate();
        }, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()).show();
    }

    public void recalculate() {
        startView.setText(startDate.toString());
        endView.setText(endDate.toString());
        result.setText(getString(R.string.tools_big_date_days, ChronoUnit.DAYS.between(startDate, endDate)));
    }
}
