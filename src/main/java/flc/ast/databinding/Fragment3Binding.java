/*
 * Holds fragment_3's two containers, title, subtitle, three row lists and three controls, each
 * found once by id from the root.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class Fragment3Binding extends BindingBase {
    public final android.view.ViewGroup event1Container;
    public final android.view.ViewGroup event5Container;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.Button btnReload;
    public final android.widget.TextView tvMore1;
    public final android.widget.TextView tvMore2;
    public final androidx.recyclerview.widget.RecyclerView rvList1;
    public final androidx.recyclerview.widget.RecyclerView rvList2;
    public final androidx.recyclerview.widget.RecyclerView rvList3;

    public Fragment3Binding(View root) {
        super(root);
        event1Container = root.findViewById(R.id.event1Container);
        event5Container = root.findViewById(R.id.event5Container);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvSubtitle = root.findViewById(R.id.tvSubtitle);
        // Field and id differ: btnReload is the a_fragment3_service view, whose click reloads the
        // three lists.
        btnReload = root.findViewById(R.id.a_fragment3_service);
        // tvMore1 and tvMore2 are the a_fragment3_1_more and a_fragment3_2_more links, each
        // opening the more screen for the first row of its list.
        tvMore1 = root.findViewById(R.id.a_fragment3_1_more);
        tvMore2 = root.findViewById(R.id.a_fragment3_2_more);
        rvList1 = root.findViewById(R.id.rvList1);
        rvList2 = root.findViewById(R.id.rvList2);
        rvList3 = root.findViewById(R.id.rvList3);
    }
}
