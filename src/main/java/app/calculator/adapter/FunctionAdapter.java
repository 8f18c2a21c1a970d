/** Shows FunctionItems in a list: the name above its example. */
package app.calculator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import app.calculator.model.FunctionItem;
import cn.ralroto.toolboxlib.R;

public final class FunctionAdapter extends ArrayAdapter<FunctionItem> {
    private final int layoutRes;

    public FunctionAdapter(Context context, int layoutRes, List<FunctionItem> items) {
        super(context, layoutRes, items);
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        FunctionItem item = getItem(position);
        ((TextView) view.findViewById(R.id.tv_function_name)).setText(item.name);
        TextView example = view.findViewById(R.id.tv_function_example);
        example.setText(item.example);
        example.setVisibility(item.example.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }
}
