/*
 * Carries one CalculatorMainActivity reference in a final field, set once by the constructor and
 * never reassigned.
 */
package app.calculator.ui;

import tools.calculator.CalculatorMainActivity;

/**
 * 保存计算器主窗体
 *
 */

public final class ActivityHolder {

    public final CalculatorMainActivity activity;

    public ActivityHolder(CalculatorMainActivity activity) {
        this.activity = activity;
    }
}
