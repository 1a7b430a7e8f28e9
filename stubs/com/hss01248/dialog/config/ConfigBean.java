/* Stand-in for hss01248 DialogUtil's ConfigBean, written for this project: only the members the app calls. */
package com.hss01248.dialog.config;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * A dialog being set up by StyledDialog. show() creates it on the activity given to setActivity
 * and keeps it in dialog.
 */
public abstract class ConfigBean {
    public Dialog dialog;
    /** Single choice dialogs: the item checked when shown. */
    public int defaultChosen;
    protected Activity activity;
    protected CharSequence text1 = "确定";
    protected CharSequence text2 = "取消";
    private boolean cancelable = true;
    private boolean outsideCancelable = true;
    private int titleColor;

    public ConfigBean setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public ConfigBean setCancelable(boolean cancelable, boolean outsideCancelable) {
        this.cancelable = cancelable;
        this.outsideCancelable = outsideCancelable;
        return this;
    }

    public ConfigBean setBtnText(CharSequence text1, CharSequence text2) {
        this.text1 = text1;
        this.text2 = text2;
        return this;
    }

    /** @param colorRes a colour resource */
    public ConfigBean setTitleColor(int colorRes) {
        this.titleColor = colorRes;
        return this;
    }

    public Dialog show() {
        dialog = create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        dialog.show();
        return dialog;
    }

    protected abstract Dialog create();

    /** The title in the colour set by setTitleColor. */
    protected CharSequence title(CharSequence title) {
        if (titleColor == 0 || TextUtils.isEmpty(title)) {
            return title;
        }
        SpannableString s = new SpannableString(title);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, titleColor)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}
