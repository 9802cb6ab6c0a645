/*
 * Holds the single name text of one item_frg_2 row, found by id.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class ItemFrg2Binding extends BindingBase {
    public final android.widget.TextView tvName;

    public ItemFrg2Binding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tvName);
    }
}
