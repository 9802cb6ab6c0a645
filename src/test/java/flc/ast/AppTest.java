package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment3.MoreActivity;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    MainActivity main;

    @Before
    public void schedulers() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        System.clearProperty("stk.data");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    void tab(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static RecyclerView list(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    static BaseQuickAdapter<?, ?> adapter(RecyclerView rv) {
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    static void loadMore(RecyclerView rv) {
        adapter(rv).getLoadMoreModule().loadMoreToLoading();
        idle();
    }

    static Intent tap(RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf((Activity) rv.getContext()).getNextStartedActivity();
    }

    static void assertWebView(Intent intent, Object row) throws Exception {
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(row.getClass().getMethod("getRead_url").invoke(row), intent.getStringExtra("url"));
        assertEquals(row.getClass().getMethod("getTag_name").invoke(row), intent.getStringExtra("title"));
    }

    static MoreActivity more(Intent intent) {
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    // Issue 2: the start and its tabs.
    @Test
    public void tabsSwitchFragments() {
        start();
        assertTrue(shown() instanceof Fragment1);
        tab(R.id.tab2);
        assertTrue(shown() instanceof Fragment2);
        tab(R.id.tab3);
        assertTrue(shown() instanceof Fragment3);
        tab(R.id.tab1);
        assertTrue(shown() instanceof Fragment1);
    }

    // Issue 3: Fragment1 pages, ends on a short page and opens a row.
    @Test
    public void fragment1PagesAndOpensRow() throws Exception {
        start();
        RecyclerView rv = list(main, R.id.rvList);
        assertEquals(10, adapter(rv).getData().size());
        loadMore(rv);
        assertEquals(12, adapter(rv).getData().size());
        assertEquals(LoadMoreStatus.End, adapter(rv).getLoadMoreModule().getLoadMoreStatus());
        list(main, R.id.rvList);
        assertWebView(tap(rv, 11), adapter(rv).getData().get(11));
    }

    @Test
    public void fragment1FailureShowsToast() {
        System.setProperty("stk.data", "/nonexistent/stk.json");
        start();
        assertEquals("加载网络数据异常", ShadowToast.getTextOfLatestToast());
        assertEquals(0, adapter(list(main, R.id.rvList)).getData().size());
    }
}
