/*
 * Shows a seller's goods categories in a list and lets the user add a category, or edit one,
 * through the same input dialog. Categories are loaded through the presenter using the seller id
 * kept in SPUtils. The add dialog opens when an item of view type 2 is tapped, and the edit dialog
 * opens when a GoodsTypeBean arrives on the EventBus. The presenter answers through the BaseView
 * callbacks: showData(String) refills the adapter from JSON, showProgress ends the
 * pull-to-refresh, and showErrorToast reloads the list after a success message. The map field
 * built in doBusiness is reused by each reload.
 */
package com.dravinia.shangjiemerchant.goods.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.L;
import com.dravinia.shangjiemerchant.common.OnItemClickListener;
import com.dravinia.shangjiemerchant.goods.GoodsTypeAdapter;
import com.dravinia.shangjiemerchant.goods.model.GoodsTypeBean;
import com.dravinia.shangjiemerchant.my.present.SellerTypePresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.xingkong.xinkong_library.util.XKToast;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsTypeActivity extends BaseActivity implements BaseView {

    @BindView(R.id.recycler_goods_type)
    RecyclerView mRecyclerGoodsType;
    @BindView(R.id.refresh_type)
    SmartRefreshLayout mRefreshType;
    private SellerTypePresentImpl mSellerTypePresent;
    /**
     * Seller-id query for fetching categories, created in doBusiness and reused unchanged by
     * onRefresh and showErrorToast; the add and edit handlers build their own local maps instead.
     */
    private Map<String, String> map;
    private GoodsTypeAdapter mGoodsTypeAdapter;

    @Override
    public void initParms(Bundle params) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_type;
    }

    @Override
    public void doBusiness(final Context mContext) {
        // Paired with the unregister in onDestroy; without registration editType would never
        // receive the GoodsTypeBean events that open the edit dialog.
        EventBus.getDefault().register(this);
        setSteepStatusBar(true);
        setTopTitle("商品分类");
        map = new TreeMap<>();
        mGoodsTypeAdapter = new GoodsTypeAdapter(GoodsTypeActivity.this);
        mRecyclerGoodsType.setLayoutManager(new LinearLayoutManager(GoodsTypeActivity.this));
        mRecyclerGoodsType.setAdapter(mGoodsTypeAdapter);
        mSellerTypePresent = new SellerTypePresentImpl(mContext, GoodsTypeActivity.this);
        // The seller id stored under "id" in SPUtils; the add and edit requests send the same
        // value.
        map.put("sellerid", SPUtils.getInstance().getString("id"));
        // Initial load; the list arrives through showData(String), which replaces the adapter
        // contents.
        mSellerTypePresent.getType(map);
        mGoodsTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Only view type 2, the add entry, reacts here; taps on other items do nothing in
                // this listener.
                if (mGoodsTypeAdapter.getItemViewType(postion) == 2) {
                    // 添加分类
                    final Dialog dialog = new Dialog(mContext, R.style.dialog);
                    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_et, null);
                    final EditText name = dialogView.findViewById(R.id.et_type_name);
                    final EditText item = dialogView.findViewById(R.id.et_type_item);
                    Button sure = dialogView.findViewById(R.id.btn_sure);
                    Button consell = dialogView.findViewById(R.id.btn_consell);
                    sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String typeName = name.getText().toString().trim();
                            String sort = item.getText().toString().trim();
                            // Both fields must be non-empty after trimming, otherwise the dialog
                            // stays open with a toast; unlike editing, sort is sent as typed with
                            // no numeric or range check.
                            if (!TextUtils.isEmpty(typeName) && !TextUtils.isEmpty(sort)) {
                                // 添加分类
                                Map<String, String> map = new TreeMap<>();
                                map.put("name", typeName);
                                map.put("sellerid", SPUtils.getInstance().getString("id"));
                                map.put("sort", sort);
                                // The list is not changed here; it reloads only when
                                // showErrorToast later receives the add success message.
                                mSellerTypePresent.addType(map);
                                dialog.dismiss();
                            } else {
                                XKToast.showToastSafe("内容不能为空");
                            }

                        }
                    });
                    consell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setContentView(dialogView);
                    dialog.show();
                }
            }
        });
        mRefreshType.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing first leaves the list empty until showData refills it; showProgress is
                // what stops the refresh animation.
                mGoodsTypeAdapter.clearData();
                mSellerTypePresent.getType(map);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editType(final GoodsTypeBean model) {
        if (model != null) {
            // The category whose id is "1" is refused with a toast and never gets a dialog.
            if (model.getId().equals("1")) {
                XKToast.showToastSafe("该分类不可修改");
            } else {
                final Dialog dialog = new Dialog(GoodsTypeActivity.this, R.style.dialog);
                View view = LayoutInflater.from(GoodsTypeActivity.this).inflate(R.layout.dialog_input_et, null);
                final EditText name = view.findViewById(R.id.et_type_name);
                final EditText item = view.findViewById(R.id.et_type_item);
                // Prefills the dialog with the category's current name and sort so the user edits
                // existing values.
                name.setText(model.getName());
                item.setText(model.getSort());
                Button sure = view.findViewById(R.id.btn_sure);
                Button consell = view.findViewById(R.id.btn_consell);
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String typeName = name.getText().toString().trim();
                        String sort = item.getText().toString().trim();
                        if (!TextUtils.isEmpty(typeName) && !TextUtils.isEmpty(sort)) {
                            // The new sort may not exceed the adapter's item count. With 5 items,
                            // 5 is accepted and 6 is rejected with a toast while the dialog stays
                            // open, as is text that is not a number of at most 9 digits.
                            if (!TextUtils.isDigitsOnly(sort) || sort.length() > 9
                                    || Integer.valueOf(sort) > mGoodsTypeAdapter.getItemCount()) {
                                XKToast.showToastSafe("分类太大了,请重新输入");
                            } else {
                                Map<String, String> map = new TreeMap<>();
                                map.put("name", typeName);
                                map.put("sellerid", SPUtils.getInstance().getString("id"));
                                // Sends both the bean's current sort and the typed one, together
                                // with the category id.
                                map.put("oldsort", model.getSort());
                                map.put("newsort", sort);
                                map.put("id", model.getId());
                                mSellerTypePresent.editType(map);
                                dialog.dismiss();
                            }
                        } else {
                            // Unlike the add dialog, empty input closes this dialog before the
                            // toast is shown.
                            dialog.dismiss();
                            XKToast.showToastSafe("内容不能为空");
                        }
                    }
                });
                consell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(view);
                dialog.show();
            }


        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mRecyclerGoodsType and mRefreshType through the generated
        // GoodsTypeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in doBusiness so this activity stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProgress() {
        // Only finishes the pull-to-refresh, marked as successful; nothing here shows a progress
        // indicator.
        mRefreshType.finishRefresh(true);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg) {
        XKToast.showToastSafe(msg);
        // Exact string match: "添加成功！" ends in a full-width exclamation mark and "修改成功" has none,
        // so a success text differing in either detail shows its toast but skips the reload.
        if (msg.equals("添加成功！") || msg.equals("修改成功")) {
            mSellerTypePresent.getType(map);
        }
    }

    @Override
    public void showData(Object data) {
        L.e(data);
    }

    @Override
    public void showData(String data) {
        L.e(data);
        Gson gson = new GsonBuilder().serializeNulls().create();
        // Parses a JSON array of GoodsTypeBean; an empty string or "null" gives null and leaves
        // the list as it was.
        List<GoodsTypeBean> list = gson.fromJson(data, new TypeToken<List<GoodsTypeBean>>() {
        }.getType());
        if (list != null) {
            // Replaces rather than appends, so repeated loads after refresh, add or edit do not
            // duplicate items.
            mGoodsTypeAdapter.clearData();
            mGoodsTypeAdapter.addData(list);
        }
    }
}
