/*
 * Checks CalculatorActivity's four operations and its error paths. Each check types into both
 * number fields, taps an operation button, and reads either the result text or the latest toast.
 */
package com.weldavel.autogeneraterab;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    CalculatorActivity activity;

    @Before
    public void setUp() {
        // A fresh activity per test, so results and toasts from one test never leak into the next.
        activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
    }

    // Types both numbers, taps the button and returns the shown result
    String calculate(String first, String second, int button) {
        ((EditText) activity.findViewById(R.id.firstNumber)).setText(first);
        ((EditText) activity.findViewById(R.id.secondNumber)).setText(second);
        activity.findViewById(button).performClick();
        return ((TextView) activity.findViewById(R.id.resultText)).getText().toString();
    }

    @Test
    public void eachOperationShowsItsResult() {
        // With 7.5 and 2.5, every whole result is shown without a trailing .0: 10, 5 and 3, beside
        // 18.75.
        assertEquals("10", calculate("7.5", "2.5", R.id.buttonAdd));
        assertEquals("5", calculate("7.5", "2.5", R.id.buttonSubtract));
        assertEquals("18.75", calculate("7.5", "2.5", R.id.buttonMultiply));
        assertEquals("3", calculate("7.5", "2.5", R.id.buttonDivide));
    }

    @Test
    public void emptyFieldInvalidNumberAndDivisionByZeroGiveMessagesNotResults() {
        // 1 + 2 sets the result to 3; each failing input below must leave that 3 in place and
        // explain itself in a toast instead.
        String before = calculate("1", "2", R.id.buttonAdd);
        assertEquals(before, calculate("4", "", R.id.buttonAdd));
        assertEquals("Isi kedua angka dulu", ShadowToast.getTextOfLatestToast());
        assertEquals(before, calculate("-", "2", R.id.buttonMultiply));
        assertEquals("Angka tidak valid", ShadowToast.getTextOfLatestToast());
        assertEquals(before, calculate("4", "0", R.id.buttonDivide));
        assertEquals("Tidak bisa dibagi nol", ShadowToast.getTextOfLatestToast());
    }
}
