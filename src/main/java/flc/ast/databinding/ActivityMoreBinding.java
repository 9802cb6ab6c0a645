/*
 * Holds the more screen's container, back button, title and paging list, each found once by id
 * from the given root; an id absent from the layout leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class ActivityMoreBinding extends BindingBase {
    public final android.view.ViewGroup event1Container;
    public final android.widget.Button btnBack;
    public final android.widget.TextView tvTitle;
    public final androidx.recyclerview.widget.RecyclerView rvList;

    public ActivityMoreBinding(View root) {
        super(root);
        event1Container = root.findViewById(R.id.event1Container);
        btnBack = root.findViewById(R.id.btnBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        rvList = root.findViewById(R.id.rvList);
    }
}
