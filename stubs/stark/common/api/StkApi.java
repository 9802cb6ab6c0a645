/*
 * Working replacement for the maker's resource server client (not served): answers from a JSON data
 * file, assets/stk_data.json by default, or the file named by the stk.data property or STK_DATA.
 */
package stark.common.api;

import android.app.ActivityThread;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import org.json.JSONArray;
import org.json.JSONObject;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public class StkApi {
    private static final StkApi INSTANCE = new StkApi();

    public static StkApi getInstance() {
        return INSTANCE;
    }

    private static JSONObject load() throws Exception {
        String path = System.getProperty("stk.data", System.getenv("STK_DATA"));
        try (InputStream in = path != null ? new FileInputStream(path) : ActivityThread.currentApplication().getAssets().open("stk_data.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static <T> StkApiRet<T> ret(int code, T data) {
        StkApiRet<T> ret = new StkApiRet<>();
        ret.code = code;
        ret.data = data;
        return ret;
    }

    private static List<StkTagBean> tags(JSONObject db, String key, String value) {
        List<StkTagBean> list = new ArrayList<>();
        JSONArray tags = db.optJSONArray("tags");
        for (int i = 0; i < tags.length(); i++) {
            JSONObject t = tags.optJSONObject(i);
            if (value != null && value.equals(t.optString(key, null))) {
                StkTagBean bean = new StkTagBean();
                bean.name = t.optString("name");
                bean.hashid = t.optString("hashid");
                list.add(bean);
            }
        }
        return list;
    }

    private static List<StkResourceBean> resources(JSONObject db, StkTagBean tag, int from, int to) {
        List<StkResourceBean> list = new ArrayList<>();
        JSONArray all = db.optJSONArray("resources");
        int n = 0;
        for (int i = 0; i < all.length(); i++) {
            JSONObject r = all.optJSONObject(i);
            if (tag.getHashid().equals(r.optString("tag")) && n++ >= from && n <= to) {
                StkResourceBean bean = new StkResourceBean();
                bean.name = r.optString("name");
                bean.desc = r.optString("desc");
                bean.thumbnail_url = r.optString("thumbnail_url");
                bean.read_url = r.optString("read_url");
                bean.tag_name = tag.getName();
                bean.hashid = tag.getHashid();
                list.add(bean);
            }
        }
        return list;
    }

    public Observable<StkApiRet<List<StkResourceBean>>> getTagResourceList(Map<String, Object> params) {
        return Observable.fromCallable(() -> {
            JSONObject db = load();
            List<StkTagBean> tag = tags(db, "hashid", (String) params.get("hashid"));
            if (tag.isEmpty()) return ret(1, new ArrayList<>());
            int page = (Integer) params.get("page"), size = (Integer) params.get("pageSize");
            return ret(0, resources(db, tag.get(0), (page - 1) * size, page * size));
        });
    }

    public Observable<StkApiRet<List<StkTagBean>>> getChildTagList(Map<String, Object> params) {
        return Observable.fromCallable(() -> ret(0, tags(load(), "parent", (String) params.get("hashid"))));
    }

    public Observable<StkApiRet<List<List<StkResourceBean>>>> getChildTagResourceList(Map<String, Object> params) {
        return Observable.fromCallable(() -> {
            JSONObject db = load();
            List<List<StkResourceBean>> lists = new ArrayList<>();
            for (StkTagBean tag : tags(db, "parent", (String) params.get("hashid"))) {
                lists.add(resources(db, tag, 0, (Integer) params.get("pageSize")));
            }
            return ret(0, lists);
        });
    }
}
