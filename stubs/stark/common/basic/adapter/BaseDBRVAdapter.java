/* Stand-in for the maker's data binding adapter (not served): rows are bound layouts, with load more. */
package stark.common.basic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> implements LoadMoreModule {
    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
    }

    @NonNull
    @Override
    protected BaseDataBindingHolder<DB> createBaseViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        return new BaseDataBindingHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false).getRoot());
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<DB> holder, T item) {
    }
}
