/*
 * Turns a layout id into its binding: DataBindingUtil's inflate and setContentView calls reach
 * getDataBinder, which builds the matching binding class around the inflated root, while the other
 * lookups answer nothing.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.*;

/** What the data binding compiler would generate: maps each layout to its hand-written binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Ids are compared one by one in this order, and each hit builds a new binding, so every
        // inflate gets its own instance.
        if (layoutId == R.layout.fragment_1) return new Fragment1Binding(view);
        if (layoutId == R.layout.fragment_2) return new Fragment2Binding(view);
        if (layoutId == R.layout.fragment_3) return new Fragment3Binding(view);
        if (layoutId == R.layout.activity_more) return new ActivityMoreBinding(view);
        if (layoutId == R.layout.activity_main) return new ActivityMainBinding(view);
        if (layoutId == R.layout.item_frg_1) return new ItemFrg1Binding(view);
        if (layoutId == R.layout.item_frg_2) return new ItemFrg2Binding(view);
        if (layoutId == R.layout.item_frg_3_1) return new Item1Frg3Binding(view);
        if (layoutId == R.layout.item_frg_3_2) return new Item2Frg3Binding(view);
        if (layoutId == R.layout.item_frg_3_3) return new Item3Frg3Binding(view);
        // A layout not listed here gives a null binding back to the caller.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not handled; this overload always answers null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
