/*
 * Holds one item_frg_1 row's cover, name and description, each found once by id from the row root
 * the mapper passes in.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class ItemFrg1Binding extends BindingBase {
    public final android.widget.ImageView ivCover;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvDesc;

    public ItemFrg1Binding(View root) {
        super(root);
        ivCover = root.findViewById(R.id.ivCover);
        tvName = root.findViewById(R.id.tvName);
        tvDesc = root.findViewById(R.id.tvDesc);
    }
}
