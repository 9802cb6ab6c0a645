/*
 * Applies a resource-list response to Fragment1's adapter and tells the load-more module whether
 * another page may follow.
 */
package flc.ast.fragment1;

import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.List;

import stark.common.api.StkApiRet;

public final class Fragment1DataConsumer implements Consumer {
    public final Fragment1 fragment;

    public Fragment1DataConsumer(Fragment1 activity) {
        this.fragment = activity;
    }

    @Override
    public final void accept(Object obj) {
        final Fragment1 activity = this.fragment;
        StkApiRet apiRet = (StkApiRet) obj;
        // A non-zero code keeps the rows and fails the load more.
        if (apiRet.code == 0) {
            if (activity.mPage == 1) {
                activity.mAdapter.setList((Collection) apiRet.data);
            } else {
                activity.mAdapter.addData((Collection) apiRet.data);
            }

            activity.mAdapter.notifyDataSetChanged();

            // A short page, such as 4 rows when mPageSize is 10, ends paging; a full page lets the
            // next scroll to the end load again.
            if (((List) apiRet.data).size() < activity.mPageSize) {
                activity.mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                activity.mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            activity.loadMoreFail();
        }
    }
}
