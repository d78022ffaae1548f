/*
 * Four buttons each pass one operator character to calculate. On every tap, calculate reads both
 * text fields again, parses them as BigDecimal, applies the operation and writes the plain result
 * to resultText. No result is kept between taps. An empty or unparsable field, or a zero divisor,
 * only shows a toast and leaves the previous result on screen.
 */
package com.weldavel.autogeneraterab;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Plain calculator for quantities and prices: two numbers, one of + - x /, the result below.
 * BigDecimal keeps prices exact (0.1 + 0.2 gives 0.3).
 */
public class CalculatorActivity extends AppCompatActivity {

    /**
     * These are looked up in onCreate after setContentView, and calculate relies on them, so it
     * can only run once onCreate has finished.
     */
    EditText firstNumber, secondNumber;
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        firstNumber = findViewById(R.id.firstNumber);
        secondNumber = findViewById(R.id.secondNumber);
        resultText = findViewById(R.id.resultText);

        // Each button passes its own operator character, and calculate tests for 'x' rather than
        // '*' to choose multiplication.
        findViewById(R.id.buttonAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculate('+');
            }
        });
        findViewById(R.id.buttonSubtract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculate('-');
            }
        });
        findViewById(R.id.buttonMultiply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculate('x');
            }
        });
        findViewById(R.id.buttonDivide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculate('/');
            }
        });
    }

    // Reads both fields, applies the operator and shows the result, or a message instead
    private void calculate(char operator) {
        // Trimming makes a field that holds only spaces count as empty, and keeps stray spaces
        // around a number from failing the parse.
        String firstText = firstNumber.getText().toString().trim();
        String secondText = secondNumber.getText().toString().trim();
        if (firstText.isEmpty() || secondText.isEmpty()) {
            Toast.makeText(this, "Isi kedua angka dulu", Toast.LENGTH_SHORT).show();
            return;
        }
        BigDecimal first, second;
        try {
            // BigDecimal also accepts exponent forms, so "1e3" parses as 1000.
            first = new BigDecimal(firstText);
            second = new BigDecimal(secondText);
        } catch (NumberFormatException e) {
            // For example "-" or "." alone
            Toast.makeText(this, "Angka tidak valid", Toast.LENGTH_SHORT).show();
            return;
        }

        BigDecimal result;
        // Add, subtract and multiply are exact with no rounding: 2.5 x 4 gives 10.0, which is
        // shown as 10 after stripping.
        if (operator == '+') {
            result = first.add(second);
        } else if (operator == '-') {
            result = first.subtract(second);
        } else if (operator == 'x') {
            result = first.multiply(second);
        } else {
            // This branch is reached for '/' and for any other character. signum catches every
            // spelling of zero, such as "0", "0.00" or "-0". The division below rounds half-even
            // to 16 digits, so 2 / 3 shows 0.6666666666666667.
            if (second.signum() == 0) {
                Toast.makeText(this, "Tidak bisa dibagi nol", Toast.LENGTH_SHORT).show();
                return;
            }
            // 16 significant digits, so 1 / 3 ends instead of throwing
            result = first.divide(second, MathContext.DECIMAL64);
        }
        // No exponent and no trailing zeros: 10, 2.5
        resultText.setText(result.stripTrailingZeros().toPlainString());
    }
}
