/*
 * A pop-up with up to three NumberPicker wheels whose contents depend on one another. setPicker
 * stores the item lists and hides each wheel that has no list. setSelectOptions fills wheel 1
 * first, then wheel 2 and wheel 3 from the lists picked by the wheels' current values, always
 * through fill. Turning wheel 1 refills wheels 2 and 3 at their first entry, and turning wheel 2
 * refills wheel 3. The submit button closes the window and hands the three wheel positions to the
 * listener.
 */
package com.zallevex.view.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.OptionsPopupWindow;
import com.zallevex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项选择弹窗: one to three linked wheels. The second wheel lists the entries of the first wheel's
 * choice and the third those of the first two.
 */
public class MyOptionsPopupWindow extends PopupWindow {

    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;
    private ArrayList<String> options1Items;
    /**
     * Indexed by wheel 1's position: entry i holds wheel 2's items while wheel 1 shows item i.
     */
    private ArrayList<ArrayList<String>> options2Items;
    /**
     * Indexed first by wheel 1's position and then by wheel 2's, giving the items for wheel 3.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;
    private OptionsPopupWindow.OnOptionsSelectListener optionsSelectListener;

    public MyOptionsPopupWindow(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.pw_options, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        wheel1 = (NumberPicker) rootView.findViewById(R.id.options1);
        wheel2 = (NumberPicker) rootView.findViewById(R.id.options2);
        wheel3 = (NumberPicker) rootView.findViewById(R.id.options3);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Wheel 2 is refilled first, so fillWheel3 picks its list with wheel 2's new value
                // (0) and not the value from the old list.
                fillWheel2(0);
                fillWheel3(0);
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel3(0);
            }
        });
        rootView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The values are positions, not texts; a hidden wheel reports 0 because it only
                // holds its single blank entry.
                optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue());
            }
        });
    }

    public void setPicker(ArrayList<String> optionsItems) {
        setPicker(optionsItems, null, null, false);
    }

    public void setPicker(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items, null, linkage);
    }

    public void setPicker(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items,
                          ArrayList<ArrayList<ArrayList<String>>> options3Items, boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        // A null list only hides its wheel; fillWheel2 or fillWheel3 still fills that wheel with
        // one blank entry.
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        // Wheel 1 has to be filled before the other two, since fillWheel2 and fillWheel3 index the
        // lists by its value.
        fill(wheel1, options1Items, option1);
        fillWheel2(option2);
        fillWheel3(option3);
    }

    private void fillWheel2(int select) {
        if (options2Items != null) {
            fill(wheel2, options2Items.get(wheel1.getValue()), select);
        } else {
            fill(wheel2, null, 0);
        }
    }

    private void fillWheel3(int select) {
        if (options3Items != null) {
            fill(wheel3, options3Items.get(wheel1.getValue()).get(wheel2.getValue()), select);
        } else {
            fill(wheel3, null, 0);
        }
    }

    /**
     * Shows the items on the wheel with the given one selected. An empty or missing list leaves one
     * blank entry at position 0.
     */
    private void fill(NumberPicker wheel, List<String> items, int select) {
        String[] values = items == null || items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        // The old texts are cleared before the range changes, so the picker is never left holding
        // a text array of the old length against the new range, e.g. growing from 2 entries to 5
        // while only 2 texts are set.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // The range is 0 to n-1, so each value is an index into items; three items give 0 to 2,
        // and the blank fallback gives 0 to 0.
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        // The list stops at both ends instead of looping from the last entry back to the first.
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(select);
    }

    public void setOnoptionsSelectListener(OptionsPopupWindow.OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }
}
