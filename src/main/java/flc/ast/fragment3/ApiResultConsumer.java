/*
 * Handles the "more" screen's and Fragment3's responses, told apart by typeId: 0 is MoreActivity's
 * page (replace or append, then end or complete load more), 1 its failure, 2 Fragment3's lists.
 */
package flc.ast.fragment3;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.List;

import stark.common.api.StkApiRet;

/**
 * As a raw Consumer, accept takes Object and casts by typeId, so a wrong owner or value type
 * throws ClassCastException.
 */
public final class ApiResultConsumer implements Consumer {
    public final Object owner;
    /**
     * 0 and 1 need a MoreActivity owner and 2 a Fragment3; any other value is handled like 0.
     */
    public final int typeId;

    public ApiResultConsumer(Object owner, int typeId) {
        this.owner = owner;
        this.typeId = typeId;
    }

    @Override
    public final void accept(Object obj) {
        if (typeId == 2) {
            Fragment3 fragment = (Fragment3) owner;
            StkApiRet apiRet = (StkApiRet) obj;
            if (apiRet.code == 0) {
                // The reply must hold at least three lists, handed in order to the three adapters;
                // a nonzero code leaves the adapters as they were.
                List<List> lists = (List) apiRet.data;
                fragment.mAdapter1.setList(lists.get(0));
                fragment.mAdapter2.setList(lists.get(1));
                fragment.mAdapter3.setList(lists.get(2));
            }
            return;
        }
        MoreActivity activity = (MoreActivity) owner;
        // The dialog closes before any branch runs, so success and failure both end it.
        activity.dismissDialog();
        if (typeId == 1) {
            activity.loadMoreFail();
            ToastUtils.showShort("加载网络数据异常");
            return;
        }
        StkApiRet apiRet = (StkApiRet) obj;
        if (apiRet.code == 0) {
            // Page 1 replaces the rows, and later pages append to them.
            if (activity.mPage == 1) {
                activity.mAdapter.setList((Collection) apiRet.data);
            } else {
                activity.mAdapter.addData((Collection) apiRet.data);
            }
            // A short page ends paging: with a page size of 10, a second page of 2 rows calls
            // loadMoreEnd, while a full page of 10 only completes this load.
            if (((List) apiRet.data).size() < activity.mPageSize) {
                activity.mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                activity.mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            // A nonzero code fails the load quietly, without the toast that typeId 1 shows.
            activity.loadMoreFail();
        }
    }
}
