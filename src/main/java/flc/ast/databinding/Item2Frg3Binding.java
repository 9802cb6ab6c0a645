/*
 * Holds one item_frg_3_2 row's cover, name, description and label, each found once by id from the
 * row root that DataBinderMapperImpl passes in.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class Item2Frg3Binding extends BindingBase {
    public final android.widget.ImageView ivCover;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView label;

    public Item2Frg3Binding(View root) {
        super(root);
        ivCover = root.findViewById(R.id.ivCover);
        tvName = root.findViewById(R.id.tvName);
        tvDesc = root.findViewById(R.id.tvDesc);
        label = root.findViewById(R.id.label);
    }
}
