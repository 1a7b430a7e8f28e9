/*
 * Lets the user type a free-text description, shows a live character count under it, and hands the
 * trimmed text back to the activity that started it. Views are bound in onCreate before the text
 * watcher is attached, because the watcher writes into mTvStatic. The done button rejects empty or
 * whitespace-only input with a toast. Otherwise it returns the text under the "result" key with
 * RESULT_OK and closes. The back image closes without setting a result.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Guideline;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.xingkong.xinkong_library.util.XKToast;

public class WorkDescribeActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_done)
    TextView mTvDone;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.et_work_desc)
    EditText mEtWorkDesc;
    @BindView(R.id.g_top)
    Guideline mGTop;
    @BindView(R.id.tv_static)
    TextView mTvStatic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_describe);
        // Binding must follow setContentView, since the bindings look views up in the inflated
        // layout, and must precede the use of mEtWorkDesc below.
        ButterKnife.bind(this);
        mEtWorkDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the raw length including spaces, so "ab " shows 3; the font tag
                // renders only the number in red.
                String data = "已输入<font color='red'>" + s.length() + "</font> 个字";
                mTvStatic.setText(Html.fromHtml(data));
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_done:
                // Trimming makes whitespace-only input empty, so the check below rejects it.
                String content = mEtWorkDesc.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    XKToast.showToastSafe("内容不能为空");
                    return;
                }

                Intent resultIntent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the description from this "result" string extra when it gets
                // RESULT_OK.
                bundle.putString("result", content);
                resultIntent.putExtras(bundle);
                this.setResult(RESULT_OK, resultIntent);
                finish();
                break;
        }
    }
}
