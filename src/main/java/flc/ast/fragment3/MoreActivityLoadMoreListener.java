/*
 * Triggered when MoreActivity's list reaches its end; asks for the next page only if every page so
 * far came back full.
 */
package flc.ast.fragment3;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class MoreActivityLoadMoreListener implements OnLoadMoreListener {
    public final MoreActivity moreActivity;

    public MoreActivityLoadMoreListener(MoreActivity activity) {
        this.moreActivity = activity;
    }

    @Override
    public final void onLoadMore() {
        final MoreActivity activity = this.moreActivity;
        activity.mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // For example, at mPage 2 with 20 rows, 20 >= 20 so page 3 is fetched; with 15 rows the
        // last page was short and no request goes out.
        if (activity.mAdapter.getData().size() >= activity.mPage * activity.mPageSize) {
            activity.mPage += 1;
            MoreActivity.reloadData(activity);
        }
    }
}
