/*
 * Binds a resource to an item_frg_3_2 row, used by Fragment3's second list and by MoreActivity for
 * any itemType but itemType1: cover image via Glide, name, description and an optional label.
 */
package flc.ast.fragment3;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.Item2Frg3Binding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class Frg3Adapter2 extends BaseDBRVAdapter<StkResourceBean, Item2Frg3Binding> {

    /**
     * True in Fragment3 and left false in MoreActivity; when false, the label is not touched
     * during binding.
     */
    public boolean showLabel;

    public Frg3Adapter2() {
        super(R.layout.item_frg_3_2, 0);
        showLabel = false;
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<Item2Frg3Binding> holder, StkResourceBean elem) {
        super.convert(holder, elem);
        Item2Frg3Binding binding = holder.getDataBinding();
        Glide.with(binding.ivCover).load(elem.getThumbnail_url()).into(binding.ivCover);
        binding.tvName.setText(elem.getName());
        binding.tvDesc.setText(elem.getDesc());
        // Read when each row binds, so changing the flag later affects only rows bound afterwards.
        if (showLabel) {
            binding.label.setVisibility(View.VISIBLE);
        }
    }
}
