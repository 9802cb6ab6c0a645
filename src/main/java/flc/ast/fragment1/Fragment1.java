/*
 * Shows a paged vertical list of resources for one fixed tag and opens a tapped entry's read URL.
 * initData builds the adapter, asks for page 1 and hooks Fragment1LoadMoreListener to the
 * adapter's load-more module; that listener advances mPage and calls back through refreshData.
 * Each response reaches Fragment1DataConsumer on the main thread, which replaces or appends rows
 * depending on mPage, while failures go to LoadErrorConsumer with type 0. mPage, mPageSize and
 * mAdapter are package-visible so those helper classes can read and change them.
 */
package flc.ast.fragment1;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import flc.ast.R;
import flc.ast.databinding.Fragment1Binding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import ui.ViewHelper;
import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class Fragment1 extends BaseNoModelFragment<Fragment1Binding> {
    /**
     * Page number sent with the next request; it starts at 1, which Fragment1DataConsumer treats
     * as replace rather than append.
     */
    int mPage = 1;
    /**
     * Rows in a full page; the listener and the consumer compare against it to decide whether
     * another page may exist.
     */
    int mPageSize = 10;

    Frg1Adapter mAdapter;
    OnLoadMoreListener mOnLoadMoreListener;

    public Fragment1() {
        mOnLoadMoreListener = new Fragment1LoadMoreListener(this);
    }

    // Lets the load-more listener trigger the private request
    public static void refreshData(Fragment1 fragment) {
        fragment.requestData();
    }

    // After a failed load more, steps back to the page that failed and lets the next load more ask again
    void loadMoreFail() {
        if (mPage > 1) {
            mPage -= 1;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_1;
    }

    @SuppressLint("CheckResult")
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("hashid", "c5fieqD1KYE");
        params.put("page", mPage);
        params.put("pageSize", mPageSize);
        // The network call runs on the IO scheduler and the result comes back on the main thread,
        // where the consumers touch the adapter.
        StkApi.getInstance().getTagResourceList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnError(e -> loadMoreFail()).subscribe(new Fragment1DataConsumer(this), new LoadErrorConsumer(0));
    }

    @Override
    public void initData() {
        mAdapter = new Frg1Adapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mAdapter);

        // The response is observed on the main thread, so it cannot arrive before this method
        // returns and the load-more setup below is in place.
        requestData();

        //是否在内容填不满列表的情况下自动触发 onLoadMore 回调
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        //设置加载更多监听
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);

        // The fragment itself is registered as the item-click listener.
        mAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container, true);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        ViewHelper.applyTextStyle(mDataBinding.tvTitle);
        ViewHelper.applyTypeface(mContext, mDataBinding.tvTitle);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the tapped resource's read URL and tag name to the web view screen.
        BaseWebviewActivity.open(mContext, mAdapter.getItem(position).getRead_url(), mAdapter.getItem(position).getTag_name());
    }
}
