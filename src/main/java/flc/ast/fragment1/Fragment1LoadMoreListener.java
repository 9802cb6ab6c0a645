/*
 * Runs when the list scrolls to its end and fetches the next page only if every page so far came
 * back full.
 */
package flc.ast.fragment1;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class Fragment1LoadMoreListener implements OnLoadMoreListener {
    public final Fragment1 fragment;

    public Fragment1LoadMoreListener(Fragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Example: with mPage 1 and 10 rows loaded, 10 >= 10 so page 2 is requested; with 7 rows
        // the last page was short and nothing is sent.
        if (fragment.mAdapter.getData().size() >= fragment.mPage * fragment.mPageSize) {
            fragment.mPage += 1;
            Fragment1.refreshData(fragment);
        }
    }
}
