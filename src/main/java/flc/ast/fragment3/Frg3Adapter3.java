/*
 * Binds a resource to the item_frg_3_3 row used by Fragment3's third list: Glide loads the
 * thumbnail into the cover, and the name and description fill the two text views. Unlike the other
 * two Fragment3 adapters, it has no label flag, and MoreActivity never picks it.
 */
package flc.ast.fragment3;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.Item3Frg3Binding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class Frg3Adapter3 extends BaseDBRVAdapter<StkResourceBean, Item3Frg3Binding> {

    public Frg3Adapter3() {
        super(R.layout.item_frg_3_3, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<Item3Frg3Binding> holder, StkResourceBean elem) {
        super.convert(holder, elem);
        Item3Frg3Binding binding = holder.getDataBinding();
        Glide.with(binding.ivCover).load(elem.getThumbnail_url()).into(binding.ivCover);
        binding.tvName.setText(elem.getName());
        binding.tvDesc.setText(elem.getDesc());
    }
}
