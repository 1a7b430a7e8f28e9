/*
 * Collects a cardholder name, card number and issuing bank, and asks the presenter to add the card
 * for the current seller. As the card number field changes, the watcher callback passes the text
 * on to a presenter bank lookup once it is long enough. The lookup's JSON reply comes back through
 * showData(String), which fills the bank field and keeps the logo for the add request. Messages
 * from the presenter come back through showErrorToast, which closes the screen only on the
 * add-success text. The presenter is created in initParms and must exist before the watcher or the
 * button fires.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.L;
import com.dravinia.shangjiemerchant.my.present.UploadPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.dravinia.shangjiemerchant.widget.BankCardTextWatcher;
import com.xingkong.xinkong_library.util.XKToast;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNewBankActivity extends BaseActivity implements BaseView {


    @BindView(R.id.et_bank_name)
    EditText mEtBankName;
    @BindView(R.id.et_bank)
    EditText mEtBank;
    @BindView(R.id.et_account_bank)
    EditText mEtAccountBank;
    @BindView(R.id.btn_add_done)
    Button mBtnAddDone;
    private UploadPresentImpl mUploadPresent;
    /**
     * Logo value from the last lookup reply that held "bank_name"; it is sent as bank_icon and
     * stays null if no such reply has arrived.
     */
    private String icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initParms(Bundle params) {

        mUploadPresent = new UploadPresentImpl(this, this);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_new_bank;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("添加银行卡");
        // Watches the card number field; the callback gets the field's text, which may include the
        // spaces stripped below.
        BankCardTextWatcher bankTextWatcher = new BankCardTextWatcher(mEtBank, 26);
        bankTextWatcher.setBank(new BankCardTextWatcher.BankNo() {
            @Override
            public void getBankNo(String bankno) {
                // The length counts any spaces, so "6222 0000 0000 0000" (19 characters) passes,
                // and the lookup then gets the 16 digits alone.
                if (bankno.length() >= 16) {
                    mUploadPresent.getBankNO(bankno.replace(" ", ""));
                }

            }

        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg) {
        XKToast.showToastSafe(msg);
        // Only this exact text closes the form; any other message, errors included, just shows the
        // toast and leaves the input in place.
        if (msg.equals("添加成功！")) {
            finish();

        }
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(final String data) {
        L.e(data);
        // Only replies containing "bank_name" are read as lookup results; any other reply is only
        // logged.
        if (data.contains("bank_name")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // getString throws if "logo" or "bank_name" is missing, so the catch skips the
                // rest and the bank field keeps what the user typed.
                icon = jsonObject.getString("logo");
                String bankname = jsonObject.getString("bank_name");
                if (!TextUtils.isEmpty(bankname)) {
                    mEtAccountBank.setText(bankname);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    @OnClick(R.id.btn_add_done)
    public void onViewClicked() {
        String name = mEtBankName.getText().toString().trim();
        String bankNO = mEtBank.getText().toString().trim();
        String bankType = mEtAccountBank.getText().toString().trim();
        // Checks run in the order name, number, bank; the first empty field is reported and
        // nothing is sent.
        if (TextUtils.isEmpty(name)) {
            XKToast.showToastSafe("请输入持卡人姓名");
        } else if (TextUtils.isEmpty(bankNO)) {
            XKToast.showToastSafe("请输入卡号");
        } else if (TextUtils.isEmpty(bankType)) {
            XKToast.showToastSafe("请填写开户行信息");
        } else {

            // TreeMap keeps the request parameters in sorted key order.
            Map<String, String> map = new TreeMap<>();
            map.put("bank_no", bankNO.replace(" ",""));
            // Seller id read from the preferences entry stored under "id".
            map.put("sellerid", SPUtils.getInstance().getString("id"));
            map.put("bank_name", bankType);
            map.put("owner_name", name);
            map.put("bank_icon", icon);
            mUploadPresent.addBank(map);
        }
    }


}
