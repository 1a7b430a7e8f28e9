/*
 * Formats a card-number field as the user types. Each edit is reduced to its digits, regrouped in
 * fours with single spaces and written back, and the cursor is placed after the same number of
 * digits as before. The rewrite fires the watcher again. Only a pass that finds the text already
 * formatted reports it to the BankNo listener, which may be unset.
 */
package com.dravinia.shangjiemerchant.widget;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 银行卡号输入：输入时每4位数字加一个空格，并把格式化后的文字交给BankNo
 */
public class BankCardTextWatcher implements TextWatcher {

    /** Receives the formatted card number (with its spaces) after every change. */
    public interface BankNo {
        void getBankNo(String bankno);
    }

    private final EditText mEditText;
    private BankNo mBankNo;

    /** Attaches itself to editText; maxLength counts the spaces too. */
    public BankCardTextWatcher(EditText editText, int maxLength) {
        mEditText = editText;
        // setFilters replaces any filters the field already had.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(this);
    }

    public void setBank(BankNo bankNo) {
        mBankNo = bankNo;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        StringBuilder formatted = new StringBuilder();
        int digitsBeforeCursor = 0;
        int cursor = mEditText.getSelectionEnd();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                continue;
            }
            if (i < cursor) {
                digitsBeforeCursor++;
            }
            // Spaces sit at every fifth position, so the digits so far are length minus length/5:
            // "1234 5" gives 6 - 1 = 5.
            int digits = formatted.length() - formatted.length() / 5;
            if (digits > 0 && digits % 4 == 0) {
                formatted.append(' ');
            }
            formatted.append(c);
        }
        String result = formatted.toString();
        if (!result.equals(text)) {
            // This change runs the watcher again; that pass sees formatted text and reports it.
            s.replace(0, s.length(), result);
            // The cursor moves one extra place for each full group before it: 5 digits before the
            // cursor give 5 + (5-1)/4 = 6, just after "1234 5".
            int position = digitsBeforeCursor + (digitsBeforeCursor > 0 ? (digitsBeforeCursor - 1) / 4 : 0);
            mEditText.setSelection(Math.min(position, mEditText.length()));
            return;
        }
        if (mBankNo != null) {
            mBankNo.getBankNo(result);
        }
    }
}
