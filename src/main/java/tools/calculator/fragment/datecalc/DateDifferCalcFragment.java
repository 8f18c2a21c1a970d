package tools.calculator.fragment.datecalc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.ralroto.toolboxlib.R;

/** The date difference page of the date calculator. */
public class DateDifferCalcFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_page_date_diff_calc, container, false);
    }
}
