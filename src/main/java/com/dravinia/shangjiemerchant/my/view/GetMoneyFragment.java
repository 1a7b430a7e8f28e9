/*
 * Withdrawal form fragment. The "id" argument chooses whether the account field is labelled for
 * Alipay (0) or WeChat (any other value). Creating the view asks ShopInfoPresentImpl for the
 * balance. The reply comes back through showData(String), which stores it in money and shows it.
 * Submit checks the inputs against that balance and sends them via getMoney. When showErrorToast
 * receives the exact success text, the amount field is cleared and the balance is fetched again.
 */
package com.dravinia.shangjiemerchant.my.view;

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
import com.dravinia.shangjiemerchant.my.present.ShopInfoPresentImpl;
import com.dravinia.shangjiemerchant.util.RegexUtils;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.google.gson.Gson;
import com.xingkong.xinkong_library.util.XKToast;

import java.util.TreeMap;

public class GetMoneyFragment extends Fragment implements BaseView {
    Unbinder unbinder;
    private int id;
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_contact_name)
    EditText mEtContactName;
    @BindView(R.id.et_contact_phone)
    EditText mEtContactPhone;
    @BindView(R.id.et_can_money)
    EditText mEtCanMoney;
    @BindView(R.id.tv_all_withdraw)
    TextView mTvAllWithdraw;
    @BindView(R.id.tv_available_balance)
    TextView mTvAvailableBalance;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    /**
     * Available balance as text; first taken from the arguments, then replaced by each balance
     * reply.
     */
    private String money;
    private ShopInfoPresentImpl mShopInfoPresent;
    /**
     * Created once per view and reused, so each submit overwrites the same keys before sending.
     */
    private TreeMap<String, String> map;
    private String realMoney;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_get_money, container, false);
        unbinder = ButterKnife.bind(this, view);
        mShopInfoPresent = new ShopInfoPresentImpl(getActivity(), this);
        map = new TreeMap<>();
        if (id == 0) {
            mTvAccount.setText("支付宝账号");
            mEtAccount.setHint("请输入支付宝账号");
        } else {
            mTvAccount.setText("微信账号");
            mEtAccount.setHint("请输入微信账号");
        }
        // Requests the balance for the id saved in SPUtils; the reply arrives in showData(String).
        mShopInfoPresent.getCountSales(null, SPUtils.getInstance().getString("id"));
        return view;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Arguments are read as they are set, so id is known before onCreateView labels the form;
        // a null bundle keeps the defaults.
        if (args != null) {
            id = args.getInt("id");
            money = args.getString("money");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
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
        // Only this exact message text triggers the reset. mEtCanMoney is null once the view is
        // unbound, which skips it.
        if (msg.equals("申请成功、请耐心等待审核！") && mEtCanMoney != null) {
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
        AcountBean acountBean = gson.fromJson(data, AcountBean.class);
        // Kept as text, e.g. 50.5 becomes "50.5", for both the "withdraw all" fill and the limit
        // check.
        money = "" + acountBean.getBalance();
        // The reply can land after onDestroyView has unbound the views.
        if (mTvAvailableBalance != null) {
            mTvAvailableBalance.setText(money);
        }

    }

    @OnClick({R.id.btn_submit, R.id.tv_all_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                String account = mEtAccount.getText().toString().trim();
                String name = mEtContactName.getText().toString().trim();
                String phone = mEtContactPhone.getText().toString().trim();
                String money1 = mEtCanMoney.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    XKToast.showToastSafe("账户不能为空");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    XKToast.showToastSafe("姓名不能为空");
                    return;
                }
                // The phone must pass RegexUtils.isMobileExact, so a badly formed number is
                // rejected as well as an empty one.
                if (!RegexUtils.isMobileExact(phone)) {
                    XKToast.showToastSafe("电话号码不能为空");
                    return;
                }
                // A lone "." is caught here because Double.valueOf would throw on it below.
                if (TextUtils.isEmpty(money1) || ".".equals(money1)) {
                    XKToast.showToastSafe("请输入提现金额");
                    return;
                }

                // Equal amounts pass; balance "50.0" with entry "60" gives 50 < 60 and stops.
                if (Double.valueOf(money) < Double.valueOf(money1)) {
                    XKToast.showToastSafe("提现金额不能大于可用余额");
                    return;
                }
                map.put("phone", phone);
                map.put("money", money1);
                map.put("name", name);
                map.put("account", account);
                // id 0 sends type "1" and id 2 sends type "2".
                if (id == 0) {
                    map.put("type", "1");
                } else if (id == 2) {
                    map.put("type", "2");
                }
                map.put("uid", SPUtils.getInstance().getString("id"));
                realMoney = money1;
                mShopInfoPresent.getMoney(map);
                break;
            case R.id.tv_all_withdraw:
                // Fills the amount with the whole balance string last received.
                mEtCanMoney.setText(money);
                break;
        }
    }
}
