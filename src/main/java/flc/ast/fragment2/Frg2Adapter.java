/*
 * Binds each child tag to an item_frg_2 cell, showing its name with a position-based icon drawn
 * above the text.
 */
package flc.ast.fragment2;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemFrg2Binding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.DensityUtil;
import stark.common.bean.StkTagBean;

public class Frg2Adapter extends BaseDBRVAdapter<StkTagBean, ItemFrg2Binding> {

    /**
     * Icons for the grid positions; from the ninth tag on they repeat from the start.
     */
    public final int[] iconResIds = {
        R.drawable.icon_1,
        R.drawable.icon_2,
        R.drawable.icon_3,
        R.drawable.icon_4,
        R.drawable.icon_5,
        R.drawable.icon_6,
        R.drawable.icon_7,
        R.drawable.icon_8,
    };

    public Frg2Adapter() {
        super(R.layout.item_frg_2, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemFrg2Binding> holder, StkTagBean elem) {
        super.convert(holder, elem);

        ItemFrg2Binding binding = holder.getDataBinding();
        binding.tvName.setText(elem.getName());

        //动态设置图标
        TextView tvName = binding.tvName;
        float density = DensityUtil.getDensity(tvName.getContext());
        // The icon is chosen by the tag's position in the adapter data; for example, the third tag
        // (position 2) gets icon_3, and the ninth (position 8) icon_1 again.
        Drawable drawable = tvName.getResources().getDrawable(iconResIds[getItemPosition(elem) % iconResIds.length]);
        int iconSize = (int) (120 * density); //设置图标大小（以px为单位）
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first; at
        // density 3.0 the side is 360 px, at 2.0 it is 240 px.
        drawable.setBounds(0, 0, iconSize, iconSize);
        tvName.setCompoundDrawables(null, drawable, null, null);
    }
}
