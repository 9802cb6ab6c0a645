/*
 * Finds activity_main's three tab buttons by id once, from the given root; MainActivity wires
 * their clicks, and an id absent from the layout leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class ActivityMainBinding extends BindingBase {
    public final android.widget.Button tab1;
    public final android.widget.Button tab2;
    public final android.widget.Button tab3;

    public ActivityMainBinding(View root) {
        super(root);
        tab1 = root.findViewById(R.id.tab1);
        tab2 = root.findViewById(R.id.tab2);
        tab3 = root.findViewById(R.id.tab3);
    }
}
