/*
 * Handles a failed network request by passing one fixed message to T_2.b; callers pass 0, 1 or 2
 * as typeId.
 */
package flc.ast.fragment1;

import com.blankj.utilcode.util.T_2;

import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer implements Consumer {

    public final int typeId;

    public LoadErrorConsumer(int i) {
        typeId = i;
    }

    @Override
    public final void accept(Object obj) {
        // All three branches pass the same message, so typeId does not change the outcome.
        switch (typeId) {
            case 0:
                T_2.b("加载网络数据异常");
                break;
            case 1:
                T_2.b("加载网络数据异常");
                break;
            default:
                T_2.b("加载网络数据异常");
                break;
        }
    }
}
