/*
 * Binds each resource in Fragment1's list to an item_frg_1 row: Glide loads the thumbnail URL into
 * the cover image, and the name and description fill the two text views.
 */
package flc.ast.fragment1;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemFrg1Binding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class Frg1Adapter extends BaseDBRVAdapter<StkResourceBean, ItemFrg1Binding> {
    public Frg1Adapter() {
        super(R.layout.item_frg_1, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemFrg1Binding> holder, StkResourceBean elem) {
        super.convert(holder, elem);
        ItemFrg1Binding binding = holder.getDataBinding();
        // Glide ties the load to the image view, so a recycled row replaces the earlier request
        // made for that view.
        Glide.with(binding.ivCover).load(elem.getThumbnail_url()).into(binding.ivCover);
        binding.tvName.setText(elem.getName());
        binding.tvDesc.setText(elem.getDesc());
    }
}
