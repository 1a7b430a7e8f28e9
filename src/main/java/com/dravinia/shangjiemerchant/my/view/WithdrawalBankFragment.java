/*
 * Bank-card withdrawal form. On view creation it binds views, creates the presenter and requests
 * the user's account data; showData(String) parses that JSON into AcountBean and shows the
 * balance. Tapping the account opens BankManagerActivity for a card, and onActivityResult keeps
 * its number, bank and owner and shows them masked. Submit validates those plus phone and amount,
 * compares the amount with the balance and sends a sorted parameter map through getMoney.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.bean.AcountBean;
import com.dravinia.shangjiemerchant.my.bean.BankBean;
import com.dravinia.shangjiemerchant.my.present.ShopInfoPresentImpl;
import com.dravinia.shangjiemerchant.util.RegexUtils;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.google.gson.Gson;
import com.xingkong.xinkong_library.util.XKToast;

import java.util.Map;
import java.util.TreeMap;

public class WithdrawalBankFragment extends Fragment implements BaseView {

    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.tv_contact_name)
    TextView mTvContactName;
    @BindView(R.id.et_contact_phone)
    EditText mEtContactPhone;
    @BindView(R.id.tv_available_balance)
    TextView mTvAvailableBalance;
    @BindView(R.id.et_can_money)
    EditText mEtCanMoney;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    Unbinder unbinder;
    @BindView(R.id.tv_all_withdraw)
    TextView mTvAllWithdraw;

    private ShopInfoPresentImpl mShopInfoPresent;
    private int id;
    /**
     * Available balance as text; it starts from the arguments and is replaced by each
     * showData(String) reply.
     */
    private String money;
    /**
     * One TreeMap is reused for every submission, so keys come out sorted and are overwritten each
     * time.
     */
    private Map<String, String> map;
    private String realMoney;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdrawal_bank, container, false);
        unbinder = ButterKnife.bind(this, view);
        mShopInfoPresent = new ShopInfoPresentImpl(getActivity(), this);
        map = new TreeMap<>();
        // Uses the user id kept in SPUtils under "id".
        mShopInfoPresent.getCountSales(null, SPUtils.getInstance().getString("id"));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the views, which is why later callbacks check them for null.
        unbinder.unbind();
    }

    /**
     * Reads id and money as soon as arguments are set, so they exist before the view is built.
     */
    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            id = bundle.getInt("id");
            money = bundle.getString("money");
        }
    }

    /**
     * Filled only from the card chosen in onActivityResult and null until then, which submit
     * rejects.
     */
    private String account;
    private String name;
    private String banKType;

    @OnClick({R.id.tv_account, R.id.btn_submit, R.id.tv_all_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account:
                Intent intent = new Intent();
                intent.putExtra("type", 12);
                intent.setClass(getActivity(), BankManagerActivity.class);
                // Request code 2 must match the check in onActivityResult.
                startActivityForResult(intent, 2);
                break;
            case R.id.btn_submit:
                String phone = mEtContactPhone.getText().toString().trim();
                // This local shadows the balance field, so the balance is referred to as
                // this.money below.
                String money = mEtCanMoney.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    XKToast.showToastSafe("账户不能为空");
                    break;
                }
                if (TextUtils.isEmpty(name)) {
                    XKToast.showToastSafe("姓名不能为空");
                    break;
                }
                // Any phone that fails the exact mobile-number check stops the submit.
                if (!RegexUtils.isMobileExact(phone)) {
                    XKToast.showToastSafe("电话号码不能为空");
                    break;
                }
                // A lone "." is rejected here because Double.valueOf would throw on it.
                if (TextUtils.isEmpty(money) || ".".equals(money)) {

                    XKToast.showToastSafe("请输入提现金额");

                    break;
                }
                // Compared as doubles: with balance "100.5" and input "120", 100.5 < 120, so only
                // the toast is shown and no request is sent.
                if (Double.valueOf(this.money) < Double.valueOf(money)) {
                    XKToast.showToastSafe("提现金额不能大于可用余额");

                } else {
                    map.put("phone", phone);
                    map.put("money", money);
                    map.put("name", name);
                    map.put("account", account);
                    map.put("type", "3");
                    map.put("open_bank", banKType);
                    map.put("uid", SPUtils.getInstance().getString("id"));
                    realMoney=money;
                    mShopInfoPresent.getMoney(map);//申请提现
                }
                break;
            case R.id.tv_all_withdraw:
                // Puts the full balance text into the amount field.
                mEtCanMoney.setText(this.money);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                // The result Intent must carry a BankBean under "result".
                BankBean bankBean = (BankBean) data.getExtras().getSerializable("result");
                if (bankBean != null) {
                    account = bankBean.getBank_no();
                    banKType = bankBean.getBank_name();
                    // Shows only the last four digits, e.g. "6222001234" becomes "**** **** ****
                    // 1234"; a number shorter than four characters makes substring throw.
                    mTvAccount.setText("**** **** **** " + account.substring(account.length() - 4));
                    name = bankBean.getOwner_name();
                    // Keeps only the last character, e.g. "ABC" becomes "**C"; an empty name would
                    // throw.
                    mTvContactName.setText("**" + name.substring(name.length() - 1));
                }
            }
        }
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
        // The presenter reports results through this method. Success is detected only by this
        // exact text, after which the amount is cleared and the balance reloaded while the view is
        // bound.
        if(msg.equals("申请成功、请耐心等待审核！") && mEtCanMoney != null){
            mEtCanMoney.setText("");
            mShopInfoPresent.getCountSales(null, SPUtils.getInstance().getString("id"));
        }
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {
        Gson gson = new Gson();
        AcountBean bean = gson.fromJson(data, AcountBean.class);
        // Replaces the argument value, so the limit check on submit uses this latest balance.
        money = "" + bean.getBalance();
        if (mTvAvailableBalance != null) {
            mTvAvailableBalance.setText(money);
        }
    }
}
