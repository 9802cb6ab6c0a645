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

    public Fragment1DataConsumer(Fragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        StkApiRet apiRet = (StkApiRet) obj;
        // A non-zero code keeps the rows and fails the load more.
        if (apiRet.code == 0) {
            if (fragment.mPage == 1) {
                fragment.mAdapter.setList((Collection) apiRet.data);
            } else {
                fragment.mAdapter.addData((Collection) apiRet.data);
            }

            fragment.mAdapter.notifyDataSetChanged();

            // A short page, such as 4 rows when mPageSize is 10, ends paging; a full page lets the
            // next scroll to the end load again.
            if (((List) apiRet.data).size() < fragment.mPageSize) {
                fragment.mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                fragment.mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            fragment.loadMoreFail();
        }
    }
}
