/*
 * Triggered when MoreActivity's list reaches its end; asks for the next page only if every page so
 * far came back full.
 */
package flc.ast.fragment3;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class MoreActivityLoadMoreListener implements OnLoadMoreListener {
    public final MoreActivity moreActivity;

    public MoreActivityLoadMoreListener(MoreActivity moreActivity) {
        this.moreActivity = moreActivity;
    }

    @Override
    public final void onLoadMore() {
        moreActivity.mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // For example, at mPage 2 with 20 rows, 20 >= 20 so page 3 is fetched; with 15 rows the
        // last page was short and no request goes out.
        if (moreActivity.mAdapter.getData().size() >= moreActivity.mPage * moreActivity.mPageSize) {
            moreActivity.mPage += 1;
            MoreActivity.reloadData(moreActivity);
        }
    }
}
