/*
 * Binds a resource to an item_frg_3_1 row: Glide loads the thumbnail into the cover, name and
 * description fill the text views, and a label is revealed when showLabel is set.
 */
package flc.ast.fragment3;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.Item1Frg3Binding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class Frg3Adapter1 extends BaseDBRVAdapter<StkResourceBean, Item1Frg3Binding> {

    /**
     * Fragment3 sets this to true; MoreActivity leaves it false, so there the label keeps whatever
     * visibility its layout gives it.
     */
    public boolean showLabel;

    public Frg3Adapter1() {
        super(R.layout.item_frg_3_1, 0);
        showLabel = false;
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<Item1Frg3Binding> holder, StkResourceBean elem) {
        super.convert(holder, elem);
        Item1Frg3Binding binding = holder.getDataBinding();
        Glide.with(binding.ivCover).load(elem.getThumbnail_url()).into(binding.ivCover);
        binding.tvName.setText(elem.getName());
        binding.tvDesc.setText(elem.getDesc());
        // Applied at bind time, so the flag must be set before rows bind for it to affect them.
        if (showLabel) {
            binding.label.setVisibility(View.VISIBLE);
        }
    }
}
