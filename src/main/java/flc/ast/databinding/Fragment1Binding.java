/*
 * Holds fragment_1's two containers, title and paging list, each found once by id from the root;
 * an id absent from the layout leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class Fragment1Binding extends BindingBase {
    public final android.view.ViewGroup event1Container;
    public final android.view.ViewGroup event5Container;
    public final android.widget.TextView tvTitle;
    public final androidx.recyclerview.widget.RecyclerView rvList;

    public Fragment1Binding(View root) {
        super(root);
        event1Container = root.findViewById(R.id.event1Container);
        event5Container = root.findViewById(R.id.event5Container);
        tvTitle = root.findViewById(R.id.tvTitle);
        rvList = root.findViewById(R.id.rvList);
    }
}
