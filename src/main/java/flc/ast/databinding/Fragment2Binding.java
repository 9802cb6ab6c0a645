/*
 * Holds fragment_2's container, title and list, found once by id from the root; tapping a row of
 * that list opens the more screen.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class Fragment2Binding extends BindingBase {
    public final android.view.ViewGroup event1Container;
    public final android.widget.TextView tvTitle;
    public final androidx.recyclerview.widget.RecyclerView rvList;

    public Fragment2Binding(View root) {
        super(root);
        event1Container = root.findViewById(R.id.event1Container);
        tvTitle = root.findViewById(R.id.tvTitle);
        rvList = root.findViewById(R.id.rvList);
    }
}
