/*
 * Drives the app end to end under Robolectric: MainActivity's tabs, each fragment's lists, row
 * taps and MoreActivity, all answered by StkApi from its JSON data. Requests run inline on the
 * thread that starts them, and idle() drains the main looper, so each assert sees finished
 * results. Failures are forced by pointing the stk.data property at a missing file. Most helpers
 * act on the main field, so start() must run before tab() or shown(), and list() must lay a list
 * out before its rows can be tapped.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import flc.ast.fragment3.Frg3Adapter1;
import flc.ast.fragment3.Frg3Adapter2;
import flc.ast.fragment3.MoreActivity;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    MainActivity main;

    @Before
    public void schedulers() {
        // Trampoline runs each io() job on the calling thread at once, so a request ends inside
        // the click or setup that starts it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Restores the default schedulers and drops the failing data path, even when a test
        // stopped before clearing it itself.
        RxJavaPlugins.reset();
        System.clearProperty("stk.data");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void start() {
        // setup() takes the activity through create, start, resume and visible, which shows
        // Fragment1 and starts its first request.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    void tab(int id) {
        // performClick runs the listener at once, and idle() then delivers whatever the listener
        // posted.
        main.findViewById(id).performClick();
        idle();
    }

    Fragment shown() {
        // Gives the fragment now in the container, which is the one most recently replaced in.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static RecyclerView list(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        // Lays the list out at 480 by 4000 px so that the rows the tests tap have holders; it must
        // run again after new rows arrive.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    static BaseQuickAdapter<?, ?> adapter(RecyclerView rv) {
        // Every list here carries a BaseQuickAdapter subclass; any other adapter would throw
        // ClassCastException.
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    static void loadMore(RecyclerView rv) {
        // Fires the load more listener as a scroll to the end would, then lets the reply land.
        adapter(rv).getLoadMoreModule().loadMoreToLoading();
        idle();
    }

    // A failed page two ends loading and keeps the page, so the next load more asks for it again.
    static void failThenLoadPageTwo(RecyclerView rv) {
        // A missing file makes StkApi's load throw, so the request errors out.
        System.setProperty("stk.data", "/nonexistent/stk.json");
        loadMore(rv);
        assertEquals(LoadMoreStatus.Fail, adapter(rv).getLoadMoreModule().getLoadMoreStatus());
        // Back on the default data, the repeated request yields page two: 10 rows plus 2 gives 12.
        System.clearProperty("stk.data");
        loadMore(rv);
    }

    static Intent tap(RecyclerView rv, int position) {
        // A row that is not laid out has no holder, and this line then throws
        // NullPointerException; getNextStartedActivity returns the latest started intent, or null
        // if there is none.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Casts the list's context to the activity hosting it.
        return shadowOf((Activity) rv.getContext()).getNextStartedActivity();
    }

    static void assertWebView(Intent intent, Object item) {
        // The item must be a resource row; the web page opens at its read_url with its tag_name as
        // the title.
        StkResourceBean row = (StkResourceBean) item;
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(row.getRead_url(), intent.getStringExtra("url"));
        assertEquals(row.getTag_name(), intent.getStringExtra("title"));
    }

    static MoreActivity more(Intent intent) {
        // The intent becomes MoreActivity's getIntent(), carrying title, itemType and hashid.
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    // The start and its tabs.
    @Test
    public void tabsSwitchFragments() {
        start();
        assertTrue(shown() instanceof Fragment1);
        tab(R.id.tab2);
        assertTrue(shown() instanceof Fragment2);
        tab(R.id.tab3);
        assertTrue(shown() instanceof Fragment3);
        // Going back to the first tab gives a new Fragment1, not the one shown at start.
        tab(R.id.tab1);
        assertTrue(shown() instanceof Fragment1);
    }

    // Fragment1 pages, ends on a short page and opens a row.
    @Test
    public void fragment1PagesAndOpensRow() {
        start();
        RecyclerView rv = list(main, R.id.rvList);
        // The first page holds 10 rows of the default data.
        assertEquals(10, adapter(rv).getData().size());
        failThenLoadPageTwo(rv);
        assertEquals(12, adapter(rv).getData().size());
        // Page two held only 2 rows, fewer than a full page, so paging ended.
        assertEquals(LoadMoreStatus.End, adapter(rv).getLoadMoreModule().getLoadMoreStatus());
        // Lays out again so that rows 10 and 11, added by page two, get holders.
        list(main, R.id.rvList);
        assertWebView(tap(rv, 11), adapter(rv).getData().get(11));
    }

    // ToastUtils puts the text into its own toast view
    private static String toastText() {
        // getLatestToast gives null when no toast was shown, so this throws rather than return
        // empty text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void fragment1FailureShowsToast() {
        // Set before start so that Fragment1's very first request fails.
        System.setProperty("stk.data", "/nonexistent/stk.json");
        start();
        assertEquals("加载网络数据异常", toastText());
        // The failed first page leaves the list with no rows.
        assertEquals(0, adapter(list(main, R.id.rvList)).getData().size());
    }

    // Fragment2's grid opens MoreActivity, which pages, shows its dialog and goes back.
    @Test
    public void fragment2OpensTagInMoreActivity() {
        start();
        tab(R.id.tab2);
        RecyclerView rv = list(main, R.id.rvList);
        // The default data has nine tags here, so position 8 is the last.
        assertEquals(9, adapter(rv).getData().size());
        Intent intent = tap(rv, 8);
        assertEquals(MoreActivity.class.getName(), intent.getComponent().getClassName());
        // Rows of Fragment2 open the more screen as itemType2, with the tapped tag's name and
        // hashid.
        assertEquals("itemType2", intent.getStringExtra("itemType"));
        StkTagBean tag = (StkTagBean) adapter(rv).getData().get(8);
        assertEquals(tag.getName(), intent.getStringExtra("title"));
        assertEquals(tag.getHashid(), intent.getStringExtra("hashid"));
    }

    static Intent moreIntent(String hashid) {
        // itemType1 makes MoreActivity use Frg3Adapter1, as asserted below, while an intent
        // without extras gives Frg3Adapter2.
        return new Intent().putExtra("title", "T").putExtra("itemType", "itemType1").putExtra("hashid", hashid);
    }

    @Test
    public void moreActivityPagesOpensRowAndGoesBack() {
        // This hashid names a tag with 12 resources in the default data: a full page of 10, then
        // 2.
        MoreActivity activity = more(moreIntent("c5fieqD1KYE"));
        assertEquals("T", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // getLatestDialog is null if no dialog was ever shown, so this also needs the loading
        // dialog to have appeared and then closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView rv = list(activity, R.id.rvList);
        assertTrue(rv.getAdapter() instanceof Frg3Adapter1);
        assertEquals(10, adapter(rv).getData().size());
        failThenLoadPageTwo(rv);
        assertEquals(12, adapter(rv).getData().size());
        assertEquals(LoadMoreStatus.End, adapter(rv).getLoadMoreModule().getLoadMoreStatus());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        list(activity, R.id.rvList);
        assertWebView(tap(rv, 11), adapter(rv).getData().get(11));
        // The back button finishes the activity.
        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreActivityWithoutHashidStaysEmpty() {
        // With no extras the hashid is null, and StkApi matches a null hashid to no tag, answering
        // code 1 with no rows.
        MoreActivity activity = more(new Intent());
        RecyclerView rv = list(activity, R.id.rvList);
        assertTrue(rv.getAdapter() instanceof Frg3Adapter2);
        assertEquals(0, adapter(rv).getData().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void moreActivityFailureShowsToast() {
        // Set before the activity starts, so its first page fails, shows the toast and still
        // closes the dialog.
        System.setProperty("stk.data", "/nonexistent/stk.json");
        MoreActivity activity = more(moreIntent("c5fieqD1KYE"));
        assertEquals("加载网络数据异常", toastText());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, adapter(list(activity, R.id.rvList)).getData().size());
    }

    // Fragment3's three lists, their labels, more links, row taps and reload.
    @Test
    public void fragment3ListsAndMoreLinks() {
        start();
        tab(R.id.tab3);
        int[] ids = {R.id.rvList1, R.id.rvList2, R.id.rvList3};
        for (int i = 0; i < 3; i++) {
            RecyclerView rv = list(main, ids[i]);
            // Each of the three lists holds two rows.
            assertEquals(2, adapter(rv).getData().size());
            View label = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.label);
            // The label is fetched in all three lists but checked only in the first two.
            if (i < 2) assertEquals(View.VISIBLE, label.getVisibility());
        }
        RecyclerView rv3 = list(main, R.id.rvList3);
        assertWebView(tap(rv3, 1), adapter(rv3).getData().get(1));
        String[] types = {"itemType1", "itemType2"};
        int[] links = {R.id.a_fragment3_1_more, R.id.a_fragment3_2_more};
        for (int i = 0; i < 2; i++) {
            // The first row of each list names the tag that its more link opens.
            StkResourceBean first = (StkResourceBean) adapter(list(main, ids[i])).getData().get(0);
            main.findViewById(links[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(types[i], intent.getStringExtra("itemType"));
            assertEquals(first.getTag_name(), intent.getStringExtra("title"));
            assertEquals(first.getHashid(), intent.getStringExtra("hashid"));
            // The more screen opened on that tag shows 3 rows.
            assertEquals(3, adapter(list(more(intent), R.id.rvList)).getData().size());
        }
    }

    @Test
    public void fragment3ReloadFailureShowsToast() {
        start();
        tab(R.id.tab3);
        // Set only after tab 3 has loaded, so only the reload fails.
        System.setProperty("stk.data", "/nonexistent/stk.json");
        main.findViewById(R.id.a_fragment3_service).performClick();
        idle();
        assertEquals("加载网络数据异常", toastText());
        // The failed reload keeps the two rows already shown.
        assertEquals(2, adapter(list(main, R.id.rvList1)).getData().size());
    }
}
