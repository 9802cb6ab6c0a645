/*
 * Shows a two-column grid of child tags under one fixed parent tag and opens MoreActivity for the
 * tapped tag. initData builds the adapter, requests the tags once and registers the fragment for
 * item clicks; Fragment2DataConsumer fills the grid on success and LoadErrorConsumer with type 1
 * handles failure. There is no paging, so the grid holds whatever the single response returns.
 */
package flc.ast.fragment2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.databinding.Fragment2Binding;
import flc.ast.fragment1.LoadErrorConsumer;
import flc.ast.fragment3.MoreActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import ui.ViewHelper;
import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class Fragment2 extends BaseNoModelFragment<Fragment2Binding> {
    Frg2Adapter mAdapter;

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_2;
    }

    @SuppressLint("CheckResult")
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("hashid", "x2ITyFhMhUq");
        // Fetched on the IO scheduler and delivered on the main thread, where the consumer updates
        // the adapter.
        StkApi.getInstance().getChildTagList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Fragment2DataConsumer(this), new LoadErrorConsumer(1));
    }

    @Override
    public void initData() {
        mAdapter = new Frg2Adapter();
        // Two columns, so the tags are laid out in pairs.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvList.setAdapter(mAdapter);

        requestData();

        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);

        ViewHelper.applyTextStyle(mDataBinding.tvTitle);
        ViewHelper.applyTypeface(mContext, mDataBinding.tvTitle);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Guards against a tap arriving before any tag has loaded.
        if (mAdapter.getData().size() > 0) {
            Intent intent = new Intent(getActivity(), MoreActivity.class);
            intent.putExtra("title", mAdapter.getData().get(position).getName());
            // Any itemType other than itemType1 makes MoreActivity use Frg3Adapter2 rows; the
            // hashid selects whose resources it pages through.
            intent.putExtra("itemType", "itemType2");
            intent.putExtra("hashid", mAdapter.getData().get(position).getHashid());
            startActivity(intent);
        }
    }
}
