/* Stand-in for hss01248 DialogUtil's StyledDialog, written for this project: only the members the app calls. */
package com.hss01248.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hss01248.dialog.config.ConfigBean;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.hss01248.dialog.interfaces.MyItemDialogListener;

import java.util.List;

/**
 * Builders of common dialogs. Each returns a ConfigBean; its show() creates the dialog
 * (android.app AlertDialog, ProgressDialog or Dialog) on the activity given to setActivity.
 */
public class StyledDialog {
    private static Dialog sLoading;

    /** A loading dialog; only one is kept, dismissLoading closes it. */
    public static ConfigBean buildLoading(final CharSequence msg) {
        return new ConfigBean() {
            @Override
            protected Dialog create() {
                dismissLoading();
                ProgressDialog progress = new ProgressDialog(activity);
                progress.setMessage(msg);
                sLoading = progress;
                return progress;
            }
        };
    }

    public static void dismissLoading() {
        if (sLoading != null && sLoading.isShowing()) {
            sLoading.dismiss();
        }
        sLoading = null;
    }

    /** Title, message and two buttons: the first calls onFirst, the second onSecond. */
    public static ConfigBean buildIosAlert(final CharSequence title, final CharSequence msg, final MyDialogListener listener) {
        return new ConfigBean() {
            @Override
            protected Dialog create() {
                return new AlertDialog.Builder(activity)
                        .setTitle(title(title))
                        .setMessage(msg)
                        .setPositiveButton(text1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onFirst();
                            }
                        })
                        .setNegativeButton(text2, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onSecond();
                            }
                        })
                        .create();
            }
        };
    }

    /** One input (two when hint2 is not empty); the first button hands the texts to onGetInput. */
    public static ConfigBean buildNormalInput(final CharSequence title, final CharSequence hint1, final CharSequence hint2,
                                              final CharSequence firstTxt, final CharSequence secondTxt, final MyDialogListener listener) {
        return new ConfigBean() {
            @Override
            protected Dialog create() {
                LinearLayout inputs = new LinearLayout(activity);
                inputs.setOrientation(LinearLayout.VERTICAL);
                final EditText input1 = new EditText(activity);
                input1.setHint(hint1);
                inputs.addView(input1);
                final EditText input2 = new EditText(activity);
                input2.setHint(hint2);
                if (!TextUtils.isEmpty(hint2)) {
                    inputs.addView(input2);
                }
                return new AlertDialog.Builder(activity)
                        .setTitle(title(title))
                        .setView(inputs)
                        .setPositiveButton(firstTxt, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onFirst();
                                listener.onGetInput(input1.getText(), input2.getText());
                            }
                        })
                        .setNegativeButton(secondTxt, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onSecond();
                            }
                        })
                        .create();
            }
        };
    }

    /** A dialog showing view, placed by gravity. */
    public static ConfigBean buildCustom(final View view, final int gravity) {
        return new ConfigBean() {
            @Override
            protected Dialog create() {
                return custom(activity, view, gravity);
            }
        };
    }

    /** A full-width dialog showing view at the bottom of the screen. */
    public static ConfigBean buildCustomBottomSheet(final View view) {
        return new ConfigBean() {
            @Override
            protected Dialog create() {
                Dialog d = custom(activity, view, Gravity.BOTTOM);
                d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return d;
            }
        };
    }

    /** A list at the bottom of the screen with a closing button under it. */
    public static ConfigBean buildBottomItemDialog(final List<? extends CharSequence> words, final CharSequence bottomTxt,
                                                   final MyItemDialogListener listener) {
        return new ConfigBean() {
            @Override
            protected Dialog create() {
                Dialog d = items(activity, words, listener).setNegativeButton(bottomTxt, null).create();
                d.getWindow().setGravity(Gravity.BOTTOM);
                return d;
            }
        };
    }

    /** A list with one checked item (defaultChosen); picking an item closes it. */
    public static ConfigBean buildMdSingleChoose(final CharSequence title, int defaultChosen, final CharSequence[] words,
                                                 final MyItemDialogListener listener) {
        ConfigBean bean = new ConfigBean() {
            @Override
            protected Dialog create() {
                return new AlertDialog.Builder(activity)
                        .setTitle(title(title))
                        .setSingleChoiceItems(words, this.defaultChosen, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onItemClick(words[which], which);
                                dialog.dismiss();
                            }
                        })
                        .create();
            }
        };
        bean.defaultChosen = defaultChosen;
        return bean;
    }

    /** A plain list; picking an item closes it. */
    public static ConfigBean buildIosSingleChoose(final List<? extends CharSequence> words, final MyItemDialogListener listener) {
        return new ConfigBean() {
            @Override
            protected Dialog create() {
                return items(activity, words, listener).create();
            }
        };
    }

    private static Dialog custom(Activity activity, View view, int gravity) {
        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A view shown before still sits in the old dialog.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        d.setContentView(view);
        d.getWindow().setGravity(gravity);
        return d;
    }

    private static AlertDialog.Builder items(Activity activity, final List<? extends CharSequence> words,
                                             final MyItemDialogListener listener) {
        return new AlertDialog.Builder(activity)
                .setItems(words.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onItemClick(words.get(which), which);
                    }
                });
    }
}
