/*
 * Handles a failed network request by passing one fixed message to ToastUtils.showShort; callers
 * pass 0, 1 or 2 as typeId.
 */
package flc.ast.fragment1;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer implements Consumer {

    public final int typeId;

    public LoadErrorConsumer(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public final void accept(Object obj) {
        // All three branches pass the same message, so typeId does not change the outcome.
        switch (typeId) {
            case 0:
                ToastUtils.showShort("加载网络数据异常");
                break;
            case 1:
                ToastUtils.showShort("加载网络数据异常");
                break;
            default:
                ToastUtils.showShort("加载网络数据异常");
                break;
        }
    }
}
