/*
 * Replaces Fragment2's tag list with the response data when the response code is 0; any other code
 * leaves the grid unchanged, and no load-more state is touched.
 */
package flc.ast.fragment2;

import io.reactivex.functions.Consumer;

import java.util.Collection;

import stark.common.api.StkApiRet;

public final class Fragment2DataConsumer implements Consumer {
    public final Fragment2 fragment;

    public Fragment2DataConsumer(Fragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        StkApiRet apiRet = (StkApiRet) obj;
        if (apiRet.code == 0) {
            fragment.mAdapter.setList((Collection) apiRet.data);
        }
    }
}
