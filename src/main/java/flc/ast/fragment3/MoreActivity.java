/*
 * Pages through the resources of one tag chosen by the caller and opens a tapped row's read URL.
 * The starting intent carries title, itemType and hashid: itemType1 picks Frg3Adapter1 rows and
 * any other value picks Frg3Adapter2, and hashid goes into every request. Paging mirrors
 * Fragment1: MoreActivityLoadMoreListener advances mPage and calls reloadData, while both the
 * response and any error are handed to ApiResultConsumer, tagged 0 and 1.
 */
package flc.ast.fragment3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMoreBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import ui.ViewHelper;
import stark.common.api.StkApi;
import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {
    /**
     * Declared as the base type because its concrete class depends on itemType;
     * onItemClickCallback casts it back.
     */
    BaseDBRVAdapter mAdapter;
    OnLoadMoreListener mOnLoadMoreListener;

    int mPage = 1;
    int mPageSize = 10;

    /**
     * Read from the intent in initData; it is null if the caller gave no hashid.
     */
    String mHashid;

    public MoreActivity() {
        mOnLoadMoreListener = new MoreActivityLoadMoreListener(this);
    }

    // Lets the load-more listener trigger the private request
    public static void reloadData(MoreActivity activity) {
        activity.requestData();
    }

    // After a failed load more, steps back to the page that failed and lets the next load more ask again
    void loadMoreFail() {
        if (mPage > 1) {
            mPage -= 1;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @SuppressLint("CheckResult")
    private void requestData() {
        // Every page request, including each load-more, first shows a loading dialog.
        showDialog("加载中……");
        Map<String, Object> params = new HashMap<>();
        params.put("hashid", mHashid);
        params.put("page", mPage);
        params.put("pageSize", mPageSize);
        // Success is tagged 0 and failure 1 on ApiResultConsumer.
        StkApi.getInstance().getTagResourceList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultConsumer(this, 0), new ApiResultConsumer(this, 1));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mHashid = intent.getStringExtra("hashid");
        // A missing itemType also falls to the else branch and yields Frg3Adapter2.
        if ("itemType1".equals(intent.getStringExtra("itemType"))) {
            mAdapter = new Frg3Adapter1();
        } else {
            mAdapter = new Frg3Adapter2();
        }
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mAdapter);

        // Issued before the load-more hooks below, which holds up because the result is delivered
        // through the main thread after initData returns.
        requestData();

        //是否在内容填不满列表的情况下自动触发 onLoadMore 回调
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        //设置加载更多监听
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);

        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.btnBack.setOnClickListener(v -> finish());

        ViewHelper.applyTypeface(mContext, mDataBinding.tvTitle);

        Intent intent = getIntent();
        // The title comes from the caller's intent: a tag name from Fragment2 or Fragment3.
        mDataBinding.tvTitle.setText(intent.getStringExtra("title"));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // mAdapter is one of two types, so anything that is not Frg3Adapter1 is cast to
        // Frg3Adapter2.
        if (mAdapter instanceof Frg3Adapter1) {
            BaseWebviewActivity.open(mContext, ((Frg3Adapter1) mAdapter).getItem(position).getRead_url(), ((Frg3Adapter1) mAdapter).getItem(position).getTag_name());
        } else {
            BaseWebviewActivity.open(mContext, ((Frg3Adapter2) mAdapter).getItem(position).getRead_url(), ((Frg3Adapter2) mAdapter).getItem(position).getTag_name());
        }
    }
}
