/*
 * Shows one paged list of merchant comments, filtered by the type string taken from the fragment
 * arguments under the key "id". SmartRefreshLayout drives the paging. Refresh resets to page 1 and
 * clears the adapter, while load-more moves to the next page. Both ask the presenter for 15 items
 * for the stored shop "id" and that type. The presenter answers through showData(String), which
 * appends parsed comments, and hideProgress closes whichever indicator is open.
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
import com.dravinia.shangjiemerchant.my.CommentManagerAdapter;
import com.dravinia.shangjiemerchant.my.bean.CommentBean;
import com.dravinia.shangjiemerchant.my.present.ShopInfoPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.xingkong.xinkong_library.util.XKToast;

import java.util.List;

public class CommentItemFragment extends Fragment implements BaseView {


    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.sr_comment)
    SmartRefreshLayout mSrComment;
    Unbinder unbinder;
    private CommentManagerAdapter mManagerAdapter;
    private ShopInfoPresentImpl mShopInfoPresent;
    private String type;
    /**
     * Page numbers start at 1. Load-more increments the page before sending its request.
     */
    private int page = 1;
    private int pageNum = 15;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_comment_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        mShopInfoPresent = new ShopInfoPresentImpl(getActivity(), this);
        // The adapter gets the same presenter, which was built with this fragment as its view.
        mManagerAdapter = new CommentManagerAdapter(getActivity(), mShopInfoPresent);
        mRvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvComment.setAdapter(mManagerAdapter);
        mSrComment.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                mShopInfoPresent.getListComment(page, pageNum, SPUtils.getInstance().getString("id"), type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                mManagerAdapter.clearData();
                // Reopens load-more in case an earlier short page had closed it.
                mSrComment.setLoadmoreFinished(false);
                mShopInfoPresent.getListComment(page, pageNum, SPUtils.getInstance().getString("id"), type);

            }
        });
        // Starts a refresh, which fires onRefresh and loads page 1 when the view is created.
        mSrComment.autoRefresh();
        return view;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Without arguments, type stays null and is passed to the presenter as null.
        if (args != null) {

            type = args.getString("id");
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
        // The views may already be unbound when a late callback arrives, hence the null check.
        if (mSrComment != null) {
            mSrComment.finishRefresh(true);
            mSrComment.finishLoadmore(true);
        }
    }

    @Override
    public void showErrorToast(String msg) {
        XKToast.showToastSafe(msg);
        // After a reply succeeds, the list reloads from page 1 so the new reply appears.
        if (msg.equals("回复成功！") && mSrComment != null) {
            mSrComment.autoRefresh();
        }
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {
        Gson gson = new Gson();
        List<CommentBean> list = gson.fromJson(data, new TypeToken<List<CommentBean>>() {
        }.getType());
        mManagerAdapter.addData(list);
        // A page shorter than 15 items, such as 9, or a null list, is treated as the last page and
        // stops further load-more.
        if (mSrComment != null && (list == null || list.size() < pageNum)) {
            mSrComment.setLoadmoreFinished(true);
        }
    }
}
