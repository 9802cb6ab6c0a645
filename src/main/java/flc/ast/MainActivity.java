/*
 * The launcher: three tab buttons switch the container between Fragment1, Fragment2 and Fragment3;
 * Fragment1 is shown first.
 */
package flc.ast;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;

public class MainActivity extends BaseAc<ActivityMainBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Each click builds a fresh fragment, so a reopened tab starts over instead of keeping its
        // earlier state.
        mDataBinding.tab1.setOnClickListener(v -> show(new Fragment1()));
        mDataBinding.tab2.setOnClickListener(v -> show(new Fragment2()));
        mDataBinding.tab3.setOnClickListener(v -> show(new Fragment3()));
    }

    @Override
    public void initData() {
        show(new Fragment1());
    }

    private void show(Fragment fragment) {
        // commitNow applies the replacement before returning, and nothing goes on the back stack,
        // so Back does not step through tabs.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }
}
