/*
 * Shows one of two record lists in a RecyclerView, chosen by an int key taken from the fragment
 * arguments. onCreateView binds the views, creates the presenter and adapter, and asks the
 * presenter for the first page of records. The presenter answers through the BaseView callbacks,
 * and only showData(String) does any work. Key 0 replies are just logged, while key 1 replies are
 * parsed from JSON and appended to the adapter.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.L;
import com.dravinia.shangjiemerchant.my.RecordScoreAdapter;
import com.dravinia.shangjiemerchant.my.bean.ScoreBean;
import com.dravinia.shangjiemerchant.my.present.ShopInfoPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ItemListFragment extends Fragment implements BaseView {

  @BindView(R.id.rv_list_item)
  RecyclerView mRvListItem;
  Unbinder unbinder;
  /**
   * Defaults to 0 when no arguments are given; any value other than 0 or 1 sends no request at
   * all.
   */
  private int key; // 0:积分使用记录   1:充值记录
  private ShopInfoPresentImpl mShopInfoPresent;
  private RecordScoreAdapter mScoreAdapter;
  /**
   * page and pageNumber go with every request, and nothing here advances page, so only the first
   * 15 records are asked for.
   */
  private int page = 1;
  private int pageNumber = 15;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_item_list, container, false);
    unbinder = ButterKnife.bind(this, view);
    mShopInfoPresent = new ShopInfoPresentImpl(getActivity(), this);
    mScoreAdapter = new RecordScoreAdapter(getActivity());
    mRvListItem.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRvListItem.setAdapter(mScoreAdapter);
    // key must already hold its final value here, which is why setArguments reads it as soon as
    // arguments arrive; null arguments leave it at 0.
    if (key == 0) {
      mShopInfoPresent.scoreUseHistory(page, pageNumber, SPUtils.getInstance().getString("id"));
    } else if (key == 1) {
      mShopInfoPresent.chargerRecord(page, pageNumber, SPUtils.getInstance().getString("id"));
    }
    return view;
  }

  @Override
  public void setArguments(Bundle args) {
    super.setArguments(args);
    if (args != null) {
      key = args.getInt("key");
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears mRvListItem once the view is gone; unbinding twice would throw, so this pairs with
    // the single bind in onCreateView.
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

  }

  @Override
  public void showData(Object data) {

  }

  @Override
  public void showData(String data) {
    if (key == 0) {
      // 积分使用记录
      L.e(data);
    } else if (key == 1) {
      Gson gson = new GsonBuilder().serializeNulls().create();
      List<ScoreBean> list = gson.fromJson(data, new TypeToken<List<ScoreBean>>() {
      }.getType());
      // A null parse result, as from the JSON text null, or an empty array adds nothing to the
      // adapter.
      if (list != null && list.size() != 0) {
        mScoreAdapter.addData(list);
      }
    }
  }
}
