/*
 * Shows three lists of resources from the child tags of one fixed tag, with two "more" links that
 * open MoreActivity and a reload button. initData builds the three adapters, turns on the label
 * for the first two, and issues one request asking for two entries per child tag; the result goes
 * to ApiResultConsumer tagged 2 and failures to LoadErrorConsumer with type 2. The more links take
 * the tag name and hashid from the first row of the matching adapter, and a row tap opens that
 * row's read URL.
 */
package flc.ast.fragment3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.databinding.Fragment3Binding;
import flc.ast.fragment1.LoadErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import ui.ViewHelper;
import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class Fragment3 extends BaseNoModelFragment<Fragment3Binding> {
    /**
     * Each list has its own adapter class, which lets onItemClickCallback tell the lists apart by
     * type.
     */
    Frg3Adapter1 mAdapter1;
    Frg3Adapter2 mAdapter2;
    Frg3Adapter3 mAdapter3;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_3;
    }

    @SuppressLint("CheckResult")
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("hashid", "fZv1McOsMx1");
        params.put("pageSize", 2);
        // Runs on the IO scheduler with results on the main thread; the same request serves the
        // first load and every reload.
        StkApi.getInstance().getChildTagResourceList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultConsumer(this, 2), new LoadErrorConsumer(2));
    }

    @Override
    public void initData() {
        mAdapter1 = new Frg3Adapter1();
        // Set before any rows are bound, since convert reads the flag only at bind time.
        mAdapter1.showLabel = true;
        mAdapter2 = new Frg3Adapter2();
        mAdapter2.showLabel = true;
        mAdapter3 = new Frg3Adapter3();
        mDataBinding.rvList1.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList1.setAdapter(mAdapter1);
        mDataBinding.rvList2.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList2.setAdapter(mAdapter2);
        mDataBinding.rvList3.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList3.setAdapter(mAdapter3);

        requestData();

        mAdapter1.setOnItemClickListener(this);
        mAdapter2.setOnItemClickListener(this);
        mAdapter3.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        // All three views share this fragment as their click listener and are told apart by id in
        // onClickCallback.
        mDataBinding.tvMore1.setOnClickListener(this);
        mDataBinding.tvMore2.setOnClickListener(this);
        mDataBinding.btnReload.setOnClickListener(this);

        ViewHelper.applyTypeface(mContext, mDataBinding.tvTitle);
        ViewHelper.applyTextStyle(mDataBinding.tvTitle);
        ViewHelper.applyTypeface(mContext, mDataBinding.tvSubtitle);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.a_fragment3_service:
                // Reload repeats the same request; nothing is cleared beforehand.
                requestData();
                break;
            case R.id.a_fragment3_1_more:
                // With no rows there is no tag to open, so the tap does nothing.
                if (mAdapter1.getData().size() > 0) {
                    Intent intent = new Intent(getActivity(), MoreActivity.class);
                    // The first row speaks for its whole list: its tag name becomes the title and
                    // its hashid is what MoreActivity pages through, while itemType1 makes it use
                    // Frg3Adapter1 rows.
                    intent.putExtra("title", mAdapter1.getData().get(0).getTag_name());
                    intent.putExtra("itemType", "itemType1");
                    intent.putExtra("hashid", mAdapter1.getData().get(0).getHashid());
                    startActivity(intent);
                }
                break;
            case R.id.a_fragment3_2_more:
                if (mAdapter2.getData().size() > 0) {
                    Intent intent = new Intent(getActivity(), MoreActivity.class);
                    intent.putExtra("title", mAdapter2.getData().get(0).getTag_name());
                    // Same as the first link but for the second list, with itemType2 so
                    // MoreActivity uses Frg3Adapter2 rows.
                    intent.putExtra("itemType", "itemType2");
                    intent.putExtra("hashid", mAdapter2.getData().get(0).getHashid());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The three adapter classes are unrelated siblings, so at most one instanceof test matches
        // and the order does not matter; the item is read from the field of that type at the
        // tapped position.
        if (adapter instanceof Frg3Adapter1) {
            BaseWebviewActivity.open(mContext, mAdapter1.getItem(position).getRead_url(), mAdapter1.getItem(position).getTag_name());
        } else if (adapter instanceof Frg3Adapter2) {
            BaseWebviewActivity.open(mContext, mAdapter2.getItem(position).getRead_url(), mAdapter2.getItem(position).getTag_name());
        } else if (adapter instanceof Frg3Adapter3) {
            BaseWebviewActivity.open(mContext, mAdapter3.getItem(position).getRead_url(), mAdapter3.getItem(position).getTag_name());
        }
    }
}
