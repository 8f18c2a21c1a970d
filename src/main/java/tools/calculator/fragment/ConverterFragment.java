package tools.calculator.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.calculator.ui.ActivityHolder;
import app.click.MultiClickListener;
import app.dispatch4.ConverterButtonClickListener;
import app.dispatch4.ConverterItemClickListener;
import app.dispatch4.ConverterLoadTask;
import cn.ralroto.toolboxlib.R;
import converter.ConversionField;
import converter.UnitItem;
import permission2.DialogHelper;

/**
 * The converter page: two fields, each a number in a unit of the chosen category (converts_texts:
 * length, area, volume, weight). The pad types into the current field and the other one shows the
 * same amount in its unit; below them the current number in Chinese numerals. The page loads
 * (ConverterLoadTask) before its fields and pad show; a failed load shows errorFormat and a retry.
 */
public class ConverterFragment extends Fragment {
    /** Each category's units, the first being its base unit (factor 1). */
    private static final String[][][] UNITS = {
            {{"m", "1"}, {"km", "1000"}, {"dm", "0.1"}, {"cm", "0.01"}, {"mm", "0.001"}, {"in", "0.0254"}, {"ft", "0.3048"}, {"mi", "1609.344"}},
            {{"m²", "1"}, {"km²", "1000000"}, {"ha", "10000"}, {"cm²", "0.0001"}, {"ft²", "0.09290304"}, {"acre", "4046.8564224"}},
            {{"m³", "1"}, {"L", "0.001"}, {"mL", "0.000001"}, {"gal", "0.003785411784"}},
            {{"kg", "1"}, {"g", "0.001"}, {"mg", "0.000001"}, {"t", "1000"}, {"斤", "0.5"}, {"lb", "0.45359237"}, {"oz", "0.028349523125"}},
    };
    private static final String DIGITS = "零壹贰叁肆伍陆柒捌玖";
    private static final String[] PLACES = {"", "拾", "佰", "仟"};
    private static final String[] GROUPS = {"", "万", "亿", "万亿"};

    /** Holds the calculator screen. */
    public ActivityHolder clickListener;
    /** The category list the converter button of the screen opens. */
    public AlertDialog popup;
    public AlertDialog categoryDialog;
    public AlertDialog unitDialog;
    public final UnitAdapter unitAdapter = new UnitAdapter();
    public final List<ConversionField> fields = new ArrayList<>();
    public ConversionField currentField;
    /** The field the unit list gives its unit to. */
    public int fieldIndex;
    public boolean vibrationEnabled;
    public Vibrator vibrator;
    public boolean loaded;
    public String errorMessage;
    public String errorFormat;
    public View errorLayout;
    public View contentLayout;
    public View keypadLayout;
    public TextView errorText;
    public View retryButton;
    public View loadingView;
    public ObjectAnimator loadingAnimator;
    private TextView uppercaseView;
    private ColorStateList normalColor;

    /** The units of the chosen category; disabled marks those the two fields show. */
    public static class UnitAdapter extends BaseAdapter {
        public final List<UnitItem> type = new ArrayList<>();

        @Override
        public int getCount() {
            return type.size();
        }

        @Override
        public Object getItem(int position) {
            return type.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
            view.setText(type.get(position).name);
            view.setEnabled(!type.get(position).disabled);
            return view;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        View root = inflater.inflate(R.layout.layout_converter, container, false);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        errorFormat = getString(R.string.tools_big_converter_load_failed);
        errorLayout = root.findViewById(R.id.view_err);
        errorText = root.findViewById(R.id.text_err);
        retryButton = root.findViewById(R.id.btn_retry);
        contentLayout = root.findViewById(R.id.content_container);
        keypadLayout = root.findViewById(R.id.view_pad);
        loadingView = root.findViewById(R.id.layout_progress);
        loadingAnimator = ObjectAnimator.ofFloat(loadingView, "rotation", 0f, 360f);
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        uppercaseView = root.findViewById(R.id.tv_hanzi);
        fields.clear();
        fields.add(new ConversionField(root.findViewById(R.id.text_input_one), root.findViewById(R.id.text_unit_one)));
        fields.add(new ConversionField(root.findViewById(R.id.text_input_two), root.findViewById(R.id.text_unit_two)));
        normalColor = fields.get(1).valueView.getTextColors();
        currentField = fields.get(0);

        View unitView = inflater.inflate(R.layout.dialog_convert_list, null);
        ListView unitList = unitView.findViewById(R.id.list_all_converts);
        unitList.setAdapter(unitAdapter);
        unitList.setOnItemClickListener(new ConverterItemClickListener(this, 0));
        unitView.findViewById(R.id.btn_cancel).setOnClickListener(new ConverterButtonClickListener(this, 0));
        unitDialog = DialogHelper.createDialog(context, unitView, Gravity.BOTTOM, R.style.DialogBottomPopup, true);
        View categoryView = inflater.inflate(R.layout.dialog_convert_list, null);
        ListView categoryList = categoryView.findViewById(R.id.list_all_converts);
        categoryList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.converts_texts)));
        categoryList.setOnItemClickListener(new ConverterItemClickListener(this, 1));
        categoryView.findViewById(R.id.btn_cancel).setOnClickListener(new ConverterButtonClickListener(this, 1));
        categoryDialog = popup = DialogHelper.createDialog(context, categoryView, Gravity.BOTTOM, R.style.DialogBottomPopup, true);

        int[] buttonIds = {R.id.view_cv_one, R.id.view_cv_two, R.id.text_input_one, R.id.text_input_two, R.id.btn_pad_ac,
                R.id.btn_pad_del, R.id.btn_unit_choose_one, R.id.btn_unit_choose_two};
        for (int i = 0; i < buttonIds.length; i++) {
            root.findViewById(buttonIds[i]).setOnClickListener(new ConverterButtonClickListener(this, i + 3));
        }
        int[] keyIds = {R.id.btn_pad_number_0, R.id.btn_pad_number_1, R.id.btn_pad_number_2, R.id.btn_pad_number_3, R.id.btn_pad_number_4,
                R.id.btn_pad_number_5, R.id.btn_pad_number_6, R.id.btn_pad_number_7, R.id.btn_pad_number_8, R.id.btn_pad_number_9};
        for (int i = 0; i < keyIds.length; i++) {
            root.findViewById(keyIds[i]).setOnClickListener(new MultiClickListener(6, this, String.valueOf(i)));
        }
        root.findViewById(R.id.btn_pad_dot).setOnClickListener(new MultiClickListener(6, this, "."));
        selectCategory(0);
        reload();
        return root;
    }

    /** The field the pad types into. */
    public ConversionField getConverter() {
        return currentField;
    }

    /** Hides the page behind the loading mark and loads it again on a worker thread. */
    public void reload() {
        loaded = false;
        errorMessage = null;
        errorLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        keypadLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadingAnimator.start();
        new Thread(new ConverterLoadTask(this, 0)).start();
    }

    /** Shows the units of category index in the list, gives the fields its first two units and names it on the screen's button. */
    public void selectCategory(int index) {
        unitAdapter.type.clear();
        for (String[] unit : UNITS[index]) {
            unitAdapter.type.add(new UnitItem(unit[0], unit[1]));
        }
        fields.get(0).unit = unitAdapter.type.get(0);
        fields.get(1).unit = unitAdapter.type.get(1);
        if (clickListener != null) {
            clickListener.activity.converterUnit = getResources().getStringArray(R.array.converts_texts)[index];
            clickListener.activity.updateModeButtons();
        }
        updateViews();
    }

    /** Gives field the unit at position in the unit list. */
    public void setUnit(ConversionField field, int position) {
        field.unit = unitAdapter.type.get(position);
    }

    /** Makes field index the one the pad types into; the next key starts a new number there. */
    public void focusField(int index) {
        currentField = fields.get(index);
        currentField.inputStarted = false;
        updateViews();
    }

    /**
     * Converts the current field's number into the other field's unit (through the base unit, 12
     * significant digits) and shows both, the current one highlighted, with the number in Chinese
     * numerals.
     */
    public void updateViews() {
        BigDecimal value = new BigDecimal(currentField.input.toString());
        for (ConversionField field : fields) {
            if (field != currentField) {
                field.input = new StringBuilder(value.multiply(currentField.unit.factor)
                        .divide(field.unit.factor, new MathContext(12)).stripTrailingZeros().toPlainString());
                field.inputStarted = false;
            }
            field.update(field.input.toString());
            field.unitView.setText(field.unit.name);
            field.valueView.setTextColor(field == currentField ? getResources().getColorStateList(R.color.convert_high_light, null) : normalColor);
        }
        for (UnitItem unit : unitAdapter.type) {
            unit.disabled = unit == fields.get(0).unit || unit == fields.get(1).unit;
        }
        unitAdapter.notifyDataSetChanged();
        uppercaseView.setText(toHanzi(value));
    }

    public void refreshDisplay() {
        updateViews();
    }

    /** Shows the values again after the calculator page changed them. */
    public void refresh() {
        if (getView() != null) {
            updateViews();
        }
    }

    /**
     * A number in Chinese capital numerals: 1005.2 is 壹仟零伍点贰, 200010 is 贰拾万零壹拾. Places are
     * counted in groups of four digits (万, 亿, 万亿); one 零 stands for any run of zeros inside. A
     * number of more than 16 whole digits has no name here and gives "".
     */
    public static String toHanzi(BigDecimal value) {
        String plain = value.abs().stripTrailingZeros().toPlainString();
        int point = plain.indexOf('.');
        String whole = point < 0 ? plain : plain.substring(0, point);
        if (whole.length() > 16) {
            return "";
        }
        StringBuilder text = new StringBuilder(value.signum() < 0 ? "负" : "");
        boolean zero = false;
        for (int i = 0; i < whole.length(); i++) {
            int digit = whole.charAt(i) - '0';
            int place = whole.length() - 1 - i;
            if (digit == 0) {
                zero = true;
            } else {
                if (zero && text.length() > (value.signum() < 0 ? 1 : 0)) {
                    text.append('零');
                }
                zero = false;
                text.append(DIGITS.charAt(digit)).append(PLACES[place % 4]);
            }
            if (place % 4 == 0 && place > 0 && !whole.substring(Math.max(0, i - 3), i + 1).matches("0+")) {
                text.append(GROUPS[place / 4]);
            }
        }
        if (whole.equals("0")) {
            text.append('零');
        }
        if (point >= 0) {
            text.append('点');
            for (char c : plain.substring(point + 1).toCharArray()) {
                text.append(DIGITS.charAt(c - '0'));
            }
        }
        return text.toString();
    }
}
