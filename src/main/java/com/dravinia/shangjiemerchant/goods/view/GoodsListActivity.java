/*
 * Shows a seller's goods as a paged, pull-to-refresh list with a type filter popup, a keyword
 * search box and a multi-select delete mode. One TreeMap of request parameters is shared by every
 * request: the seller id, the optional customtypeid and keywords filters, and the paging keys.
 * Types are requested first, and when showData receives the type reply it rebuilds the popup list
 * and then requests goods from page 1; other replies fill the goods list. Presenter results return
 * through the BaseView methods: hideProgress ends refresh and load-more, and a successful delete
 * triggers a refresh.
 */
package com.dravinia.shangjiemerchant.goods.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseRecyclerAdapter;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.L;
import com.dravinia.shangjiemerchant.common.OnItemClickListener;
import com.dravinia.shangjiemerchant.goods.SellerGoodsAdapter;
import com.dravinia.shangjiemerchant.goods.model.GoodsBean;
import com.dravinia.shangjiemerchant.goods.model.GoodsTypeBean;
import com.dravinia.shangjiemerchant.goods.presenter.GoodsPresentImpl;
import com.dravinia.shangjiemerchant.my.present.SellerTypePresentImpl;
import com.dravinia.shangjiemerchant.util.KeyboardUtils;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.dravinia.shangjiemerchant.widget.ClearEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.xingkong.xinkong_library.util.XKToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 商品
 */
public class GoodsListActivity extends BaseActivity implements BaseView {
    @BindView(R.id.search_edit_goods)
    ClearEditText mSearchEditGoods;
    @BindView(R.id.img_point)
    ImageView mImgPoint;
    @BindView(R.id.tv_shoose_content)
    TextView mTvShooseContent;
    @BindView(R.id.recycler_goods_list)
    RecyclerView mRecyclerGoodsList;
    @BindView(R.id.btn_add_goods)
    Button mBtnAddGoods;
    @BindView(R.id.refresh_goods)
    SmartRefreshLayout mRefreshGoods;
    @BindView(R.id.root_window)
    RelativeLayout mRootWindow;
    /**
     * Filters stay in this map until they are removed, so a chosen type or keyword carries into
     * every later refresh and page request.
     */
    Map<String, String> map;
    private PopupWindow mPopupWindow;
    private List<GoodsTypeBean> mTypeModels;
    private MyAdapter mMyAdapter;
    private SellerTypePresentImpl mSellerTypePresent;
    private GoodsPresentImpl mGoodsPresent;
    private SellerGoodsAdapter mGoodsAdapter;
    private boolean isLoading=true;
    private int  screenHeight = 0;//屏幕高度
    private int  keyHeight = 0; //软件盘弹起后所占高度阀值
    /**
     * The current page, sent under the key "pagesize". It is reset to 1 whenever the list is
     * rebuilt and incremented by load-more.
     */
    private int page=1;
    /**
     * The number of items expected per page, sent under "pagenumber" on load-more. A reply shorter
     * than this marks the end of the list.
     */
    private int pagNuber=10;

    @Override
    public void initParms(Bundle params) {
        //软件盘弹起后所占高度阀值
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
         // One third of the screen height, for example 640 on a screen 1920 pixels high.
         keyHeight = screenHeight/3;
    }

    @Override
    protected void onResume() {
        super.onResume();



    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("商品列表");
        mImgTopRight.setVisibility(View.VISIBLE);
        mImgTopRight.setImageResource(R.mipmap.ic_delete_white);
        mMyAdapter = new MyAdapter(mContext);
        mTypeModels=new ArrayList<>();
        mSellerTypePresent=new SellerTypePresentImpl(mContext,this);
        mGoodsPresent=new GoodsPresentImpl(mContext,this);
        map=new TreeMap<>();
        // The seller id stored under "id" scopes both the type and goods requests, and it is also
        // passed again when deleting.
        map.put("sellerid", SPUtils.getInstance().getString("id"));
        // Only types are requested here. The goods request follows from showData once the type
        // reply arrives.
        mSellerTypePresent.getType(map);
        mGoodsAdapter = new SellerGoodsAdapter(mContext);
        mRecyclerGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerGoodsList.setAdapter(mGoodsAdapter);
        View v = LayoutInflater.from(this).inflate(R.layout.pop_list_item, null);
        RecyclerView lv = (RecyclerView) v.findViewById(R.id.recycler_pop_item);
        lv.setLayoutManager(new LinearLayoutManager(this));
        lv.setAdapter(mMyAdapter);
        // The popup is as wide as its anchor's parent and as tall as its list needs, and the final
        // true makes it focusable.
        mPopupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mMyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Position 0 is the "全部" entry, which has no id, so it removes the type filter
                // instead of sending one. Tapping position 2, for example, filters by the second
                // type from the server, stored at list index 1 of the reply.
                mTvShooseContent.setText(mTypeModels.get(postion).getName());
                if (postion==0){
                    map.remove("customtypeid");
                }else {
                    map.put("customtypeid",mTypeModels.get(postion).getId());
                }
                // A new filter starts over: load-more is re-enabled, the page goes back to 1 and
                // the old rows are cleared, so results from the new filter are not appended to the
                // old ones.
                mRefreshGoods.setLoadmoreFinished(false);
                page=1;
                map.put("pagesize",String.valueOf(page));
                mGoodsAdapter.clearData();
                mGoodsAdapter.notifyDataSetChanged();
                mGoodsPresent.getGoods(map);
                mPopupWindow.dismiss();
            }
        });


        mImgTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The top-right icon toggles edit mode. Entering it shows the confirm icon. Leaving
              // it restores the delete icon and, if any goods are checked, deletes them by the id
              // string from the adapter; the reply arrives through showErrorToast.
              if (mGoodsAdapter.isEdit){
                  mGoodsAdapter.isEdit=false;
                  mImgTopRight.setImageResource(R.mipmap.ic_delete_white);
                  String ids=mGoodsAdapter.getCheckedGoodsIds();
                  if (!TextUtils.isEmpty(ids)){
                      mGoodsPresent.deleteGoods(ids,SPUtils.getInstance().getString("id"));
                  }
              }else {
                  mGoodsAdapter.isEdit=true;
                  mImgTopRight.setImageResource(R.mipmap.ic_right_white);
              }
                // Redraws every row so the list reflects the new edit state.
                mGoodsAdapter.notifyDataSetChanged();
            }
        });

        mGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In edit mode a tap flips the row's checked flag. Otherwise the tapped item is
                // passed as the "data" extra to EditGoodsActivity.
                if (mGoodsAdapter.isEdit){
                    if (mGoodsAdapter.getItemData(position).isCheck()){
                        mGoodsAdapter.getItemData(position).setCheck(false);
                    }else {
                        mGoodsAdapter.getItemData(position).setCheck(true);
                    }

                    mGoodsAdapter.notifyDataSetChanged();
                }else {
                    Intent intent=new Intent();
                    intent.setClass(GoodsListActivity.this,EditGoodsActivity.class);
                    intent.putExtra("data",mGoodsAdapter.getItemData(position));
                    startActivity(intent);
                }

            }
        });

        mRefreshGoods.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After two load-mores, for example, page is 3, so the request sends pagesize "3"
                // and pagenumber "10".
                page++;
                map.put("pagesize",String.valueOf(page));
                map.put("pagenumber", String.valueOf(pagNuber));
                mGoodsPresent.getGoods(map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads only the goods from page 1 with the current filters; the
                // types are not requested again.
                page=1;
                map.put("pagesize",String.valueOf(page));
                mGoodsAdapter.clearData();
              mRefreshGoods.setLoadmoreFinished(false);
                mGoodsPresent.getGoods(map);
            }
        });

        mSearchEditGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change requests the types again, with keywords added or, for empty
                // text, removed. The type reply then refetches goods from page 1, so the keyword
                // reaches the goods request through that path.
                if (s.toString().length()>0){
                    map.put("keywords",s.toString());
                    mSellerTypePresent.getType(map);
                }else {
                    map.remove("keywords");
                    mSellerTypePresent.getType(map);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @OnClick({R.id.tv_shoose_content, R.id.btn_add_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shoose_content:
                // The filter text opens the popup below itself, or closes it if it is already
                // showing.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                } else if (mPopupWindow != null && !mPopupWindow.isShowing()) {
                    mPopupWindow.showAsDropDown(view, 0, 0);
                }
                break;
            case R.id.btn_add_goods:
                startActivity(AddGoodsActivity.class);
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // Hides the keyboard and stops both the refresh and load-more indicators, whichever one
        // started the request. The null check covers a callback that arrives while the layout
        // field is not bound.
        KeyboardUtils.hideSoftInput(this);
        if (mRefreshGoods!=null){
            mRefreshGoods.finishRefresh(true);
            mRefreshGoods.finishLoadmore(true);
        }
    }

    @Override
    public void showErrorToast(String msg) {
            XKToast.showToastSafe(msg);
            // Only the deletion-success message triggers autoRefresh, which runs onRefresh and
            // reloads page 1 without the deleted goods.
            if (msg.equals("删除成功")){
                mRefreshGoods.autoRefresh();
            }
    }


    @Override
    public void showData(Object data) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Whenever the activity restarts after being stopped, for example on return from
        // EditGoodsActivity or AddGoodsActivity, the list is reloaded from page 1 with the current
        // filters.
        page=1;
        map.put("pagesize",String.valueOf(page));
        mRefreshGoods.setLoadmoreFinished(false);
        mGoodsAdapter.clearData();
        mGoodsPresent.getGoods(map);
    }

    @Override
    public void showData(String data) {
        // A reply counts as type data when its JSON text contains "sort"; any other reply is
        // parsed as a list of goods.
        if (data.contains("sort")){
            //说明是分类数据
            isLoading=false;
            Gson gson = new GsonBuilder().serializeNulls().create();
            List<GoodsTypeBean> list= gson.fromJson(data,new TypeToken<List<GoodsTypeBean>>(){}.getType());
            mGoodsAdapter.clearData();
            mTypeModels.clear();
            // An "all" entry with no id is placed at index 0, which matches the position-0 check
            // in the popup's item listener.
            GoodsTypeBean allTypes=new GoodsTypeBean();
            allTypes.setName("全部");
            mTypeModels.add(allTypes);
            mTypeModels.addAll(list);
            mMyAdapter.clearData();
            mMyAdapter.addData(mTypeModels);
            // Goods are fetched only after the types arrive, using the current map, from page 1.
            page=1;
            map.put("pagesize",String.valueOf(page));
            mRefreshGoods.setLoadmoreFinished(false);
            mGoodsPresent.getGoods(map);
        }else {
            Gson gson = new GsonBuilder().serializeNulls().create();
            List<GoodsBean> list= gson.fromJson(data,new TypeToken<List<GoodsBean>>(){}.getType());
            // A first page replaces the list: replies to quick keystrokes would otherwise add up.
            if (page==1) mGoodsAdapter.clearData();
            mGoodsAdapter.addData(list);
            // With pages of 10, a reply of 7 items disables load-more. A full reply of 10 keeps it
            // enabled, so the next request may return an empty list, which then disables it.
            if (list.size()<pagNuber){
                mRefreshGoods.setLoadmoreFinished(true);
            }
            KeyboardUtils.hideSoftInput(this);
            L.json(data);
        }


    }



    /**
     * Adapter for the type popup that shows each type's name. Its items are the list rebuilt in
     * showData, so index 0 is always the "all" entry.
     */
    class MyAdapter extends BaseRecyclerAdapter<GoodsTypeBean> {

        public MyAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.lv_group_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void bindData(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mTvTypeNameItem.setText(mData.get(position).getName());
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_type_name_item)
            TextView mTvTypeNameItem;
            @BindView(R.id.img_position)
            ImageView mImgPosition;

            /**
             * ButterKnife binds the row's fields within this item view, so each holder refers to
             * its own row's views.
             */
            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }

    }

    @Override
    public void onBackPressed() {
        // Back closes an open type popup first and leaves the screen only when no popup is
        // showing.
        if (mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }else {
            super.onBackPressed();
        }

    }
}
