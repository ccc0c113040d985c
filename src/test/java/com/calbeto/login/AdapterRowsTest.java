/*
 * Checks the list adapters' bound rows under Robolectric on a 360 by 800 dp xxhdpi screen, so rv's
 * 1080 px width is 360 dp at density 3. Each test builds rows from small JSON fixtures parsed by
 * Gson and lays them out in a real RecyclerView. It then asserts texts, colors, visibility, sizes
 * and images fetched from the backend replacement. Ad tests first wait for AdManager's feed
 * config.
 */
package com.calbeto.login;
import static android.view.View.MeasureSpec.*;
import static com.disables.heavy.enforce.R.id.*;
import static org.junit.Assert.*;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.calbeto.login.books.adapter.*;
import com.calbeto.login.books.entity.BookCategory;
import com.calbeto.login.books.view.IndexBooksView;
import com.calbeto.login.cartoons.adapter.*;
import com.calbeto.login.cartoons.entity.*;
import com.calbeto.login.cartoons.view.*;
import com.calbeto.login.main.entity.*;
import com.calbeto.login.mode.data.PostConfig;
import com.calbeto.login.mode.view.ExpressAdView;
import com.disables.heavy.enforce.R;
import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import java.util.List;
import modules.core.app.data.config.AdManager;
import modules.core.app.util.AppConfigHelper;
import stub.backend.BackendServer;

@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class AdapterRowsTest extends BackendTest {
    /**
     * Image base on the backend replacement's default port; the chapter, avatar, cover and icon
     * files are served from here.
     */
    static final String U = "http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/img/";
    /**
     * Chapter 1 is read and paid, chapter 2 is read and free, and chapter 3 is unread with no free
     * field. Only chapter 1's name holds an HTML entity, and only it has a cover and an added
     * time.
     */
    static final String CH = "[{id:'1',is_read:'1',free:'0',chapter_name:'第1话 &amp; 序',chaptercover:'" + U
            + "chapter.png',addtime:'3天前'},{id:'2',is_read:'1',free:'1',chapter_name:'第2话'},{id:'3',is_read:'0',chapter_name:'第3话'}]";

    static <T> List<T> list(String json, Class<T> c) {
        // getParameterized builds List<c> at run time, since a class parameter cannot appear in an
        // anonymous TypeToken.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, c).getType());
    }

    static RecyclerView rv(RecyclerView.Adapter<?> a) {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(act);
        rv.setLayoutManager(new LinearLayoutManager(act));
        rv.setAdapter(a);
        act.setContentView(rv);
        // The fixed 1080 by 2400 px size gives every row the same known width. The pass runs twice
        // so rows bound during the first pass are laid out again before the asserts.
        for (int i = 0; i < 2; i++) {
            rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(2400, EXACTLY));
            rv.layout(0, 0, 1080, 2400);
        }
        return rv;
    }

    static View row(RecyclerView rv, int i) {
        // Throws a NullPointerException when that position has no view holder, so a row below the
        // 2400 px height fails the test.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static int color(View v, int id) {
        return ((TextView) v.findViewById(id)).getCurrentTextColor();
    }

    static int c(String s) {
        return Color.parseColor(s);
    }

    static int vis(View v, int id) {
        return v.findViewById(id).getVisibility();
    }

    static int img(View v, int id) throws Exception {
        ImageView iv = v.findViewById(id);
        // Images arrive asynchronously, so the helper waits for a drawable and then uses the
        // bitmap's width to show which file was loaded.
        waitFor(() -> iv.getDrawable() != null);
        return ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth();
    }

    static boolean same(Drawable d, int res) {
        return ((BitmapDrawable) d).getBitmap().sameAs(((BitmapDrawable) RuntimeEnvironment.getApplication().getDrawable(res)).getBitmap());
    }

    static String ad(View v, int id) {
        ViewGroup g = v.findViewById(id);
        // Null when the ad container is empty. Otherwise it returns the first child's text and
        // layout width joined by '@', e.g. the ad code c9 in a 1080 px row.
        return g.getChildCount() == 0 ? null : ((TextView) g.getChildAt(0)).getText() + "@" + g.getChildAt(0).getLayoutParams().width;
    }

    static PostConfig cfg() {
        return AdManager.getInstance().getPostConfig();
    }

    static void waitAd() throws Exception {
        // AdManager fetches in the background, so ad tests first wait until a feed config with an
        // ad_code has landed.
        waitFor(() -> cfg() != null && cfg().ad_code != null);
    }

    @Test
    public void bookChaptersHighlightSelectedDimReadAndMarkPaid() {
        // The selected id is "1", so row 0 is both selected and read; the assertions show that
        // selection wins over read for its color.
        RecyclerView rv = rv(new BookChaptersAdapter(list(CH, CartoonChapterInfo.class), "1"));
        View r0 = row(rv, 0), r1 = row(rv, 1), r2 = row(rv, 2);
        // This adapter decodes the entity, while the cartoon adapters below show it raw.
        assertEquals("第1话 & 序", text(r0, item_chapter_name));
        assertEquals(c("#FA6657"), color(r0, item_chapter_name));
        assertTrue(same(r0.findViewById(item_chapter_name).getBackground(), R.drawable.bg_book_chapter_current_item));
        assertTrue(same(r1.findViewById(item_chapter_name).getBackground(), R.drawable.bg_book_chapter_normal_item));
        assertEquals(c("#CCCCCC"), color(r1, item_chapter_name));
        assertEquals(c("#666666"), color(r2, item_chapter_name));
        // The paid marker is gone only where free is "1", which is chapter 2; a missing free field
        // counts as paid.
        assertEquals(View.VISIBLE, vis(r0, item_chapter_super));
        assertEquals(View.GONE, vis(r1, item_chapter_super));
        assertEquals(View.VISIBLE, vis(r2, item_chapter_super));
    }

    void chk(RecyclerView rv) throws Exception {
        View r0 = row(rv, 0), r1 = row(rv, 1), r2 = row(rv, 2);
        // Selected, read and unread rows each get their own color, and the cover carries a rounded
        // outline.
        assertEquals("第1话 &amp; 序", text(r0, item_name));
        assertEquals(c("#FF7800"), color(r0, item_name));
        assertEquals(c("#CCCCCC"), color(r1, item_name));
        assertEquals(c("#333333"), color(r2, item_name));
        assertEquals(View.VISIBLE, vis(r0, item_status));
        assertEquals(View.GONE, vis(r1, item_status));
        assertEquals(View.VISIBLE, vis(r2, item_status));
        assertNotNull(r0.findViewById(item_cover).getOutlineProvider());
        assertEquals(112, img(r0, item_cover));
    }

    @Test
    public void cartoonChaptersHighlightDimMarkAndLoadCovers() throws Exception {
        chk(rv(new CartoonChaptersAdapter(list(CH, CartoonChapterInfo.class), "1")));
    }

    @Test
    public void dialogChaptersAlsoShowAddedTime() throws Exception {
        RecyclerView rv = rv(new CartoonChaptersDialogAdapter(list(CH, CartoonChapterInfo.class), "1"));
        chk(rv);
        // The dialog adapter passes the same checks and adds the addtime text.
        assertEquals("3天前", text(row(rv, 0), item_duration));
    }

    @Test
    public void noSelectionHighlightsNoChapter() {
        CartoonChaptersDialogAdapter d = new CartoonChaptersDialogAdapter(list(CH, CartoonChapterInfo.class), "1");
        CartoonChaptersAdapter a = new CartoonChaptersAdapter(list(CH, CartoonChapterInfo.class), "1");
        // With no selection, row 0 falls back to the read color in all three adapters, including
        // the book adapter built without a selected id.
        d.setSelectedId(null);
        a.setSelectedId(null);
        RecyclerView[] rvs = {rv(new BookChaptersAdapter(list(CH, CartoonChapterInfo.class))), rv(a), rv(d)};
        int[] ids = {item_chapter_name, item_name, item_name};
        for (int i = 0; i < 3; i++) assertEquals(c("#CCCCCC"), color(row(rvs[i], 0), ids[i]));
    }

    @Test
    public void chatRowsShowFormattedNicknameContentTimeAndAvatar() throws Exception {
        View r = row(rv(new CartoonChatAdapter(list("[{name:'  小明 ',time:'10:30',content:'<b>你好</b>',avatar:'" + U
                + "avatar.png'}]", LiveChatInfo.class))), 0);
        // The padded name arrives trimmed, and the bold tags are gone from the content.
        assertEquals("小明", text(r, item_chat_nickname));
        assertEquals("你好", text(r, item_chat_content));
        assertEquals("10:30", text(r, item_chat_time));
        assertEquals(32, img(r, item_chat_avatar));
    }

    @Test
    public void chapterImageRowsSizedAdRowsLoadedUnknownRowsEmpty() throws Exception {
        RecyclerView rv = rv(new ChapterImageAdapter(list("[{itemType:1,width:'800',height:'1200',img_path:'" + U
                + "chapter.png'},{itemType:2,ad_config:{ad_code:'c9',ad_type:'2',ad_source:'tt'}},{itemType:0}]", CartoonChapterImage.class)));
        // The height scales the image to the row width: 1080 * 1200 / 800 = 1620 px.
        assertEquals(1620, row(rv, 0).getLayoutParams().height);
        assertEquals(112, img(row(rv, 0), item_book_chapter_image));
        // The ad row's container gets a view showing the row's own ad_code at the full 1080 px
        // width.
        assertEquals("广告 c9@1080", ad(row(rv, 1), item_recycler_space_ad));
        // itemType 0 matches no layout, so its row stays empty.
        assertEquals(0, ((ViewGroup) row(rv, 2)).getChildCount());
    }

    @Test
    public void chapterImageHeightOnlyFromBothParsedSizes() {
        RecyclerView rv = rv(new ChapterImageAdapter(list("[{itemType:2},{itemType:1,width:'800',height:''},"
                + "{itemType:1,height:'1200'},{itemType:1,width:'800px',height:' 1200.9'},{itemType:1,width:'0',height:'1200'}]",
                CartoonChapterImage.class)));
        // An ad row without ad_config adds nothing.
        assertNull(ad(row(rv, 0), item_recycler_space_ad));
        // An empty height, a missing width and a width of 0 all leave -2, WRAP_CONTENT. "800px"
        // and " 1200.9" parse to 800 and 1200, giving 1620 as before.
        assertEquals(-2, row(rv, 1).getLayoutParams().height);
        assertEquals(-2, row(rv, 2).getLayoutParams().height);
        assertEquals(1620, row(rv, 3).getLayoutParams().height);
        assertEquals(-2, row(rv, 4).getLayoutParams().height);
    }

    /**
     * A grid group of four, a horizontal group of two, an itemType 3 row and an ad row.
     */
    static final String IC = "[{itemType:1,title:'热门',cartoons:[{title:'a'},{title:'b'},{title:'c'},{title:'d'}]},"
            + "{itemType:2,title:'横排',cartoons:[{title:'e'},{title:'f'}]},{itemType:3},{itemType:4}]";

    @Test
    public void indexCartoonRowsBindGroupsAndAds() throws Exception {
        waitAd();
        RecyclerView rv = rv(new IndexCartoonAdapter(list(IC, IndexDatatItem.class)));
        IndexCartoonView g = (IndexCartoonView) row(rv, 0);
        RecyclerView l = g.groupList;
        assertEquals("热门", g.groupTitle.getText() + "");
        assertEquals("a", text(l.getChildAt(0), item_book_title));
        // Cartoons 0 and 2 share a top and cartoon 3 sits lower, so the grid places three per row.
        assertEquals(l.getChildAt(0).getTop(), l.getChildAt(2).getTop());
        assertTrue(l.getChildAt(3).getTop() > l.getChildAt(0).getTop());
        IndexCartoonHorView h = (IndexCartoonHorView) row(rv, 1);
        assertEquals("横排", h.groupTitle.getText() + "");
        // The horizontal group keeps both items on one line, with the second to the right.
        assertEquals(h.groupList.getChildAt(0).getTop(), h.groupList.getChildAt(1).getTop());
        assertTrue(h.groupList.getChildAt(1).getLeft() > 0);
        assertEquals(0, ((ViewGroup) row(rv, 2)).getChildCount());
        // The index ad row is narrower than the 1080 px list, at 984 px.
        assertEquals("广告 " + cfg().ad_code + "@984", ad(row(rv, 3), express_ad));
    }

    /**
     * One group holding one novel in two categories, then an item_category 3 row and an ad row.
     */
    static final String BK = "[{data_title:'精选',novels:[{title:'书一',cover:'" + U
            + "cover.png',category:[{title:'都市'},{title:'言情'}]}]},{item_category:'3'},{item_category:'4'}]";

    /**
     * Swaps the shared AppConfig's novel_cover for one call and restores it in finally. The config
     * is cached for the whole run and other tests read it.
     */
    static View book(BookConfig c) {
        AppConfig conf = AppConfigHelper.getInstance().getConfig();
        BookConfig old = conf.novel_cover;
        conf.novel_cover = c;
        try {
            return ((IndexBooksView) row(rv(new IndexBooksAdapter(list(BK, BookCategory.class))), 0)).groupList.getChildAt(0);
        } finally {
            conf.novel_cover = old;
        }
    }

    static BookConfig bc(String unify) {
        // desc holds HTML, unify_image is the flag under test and image points at icon.png.
        return new Gson().fromJson("{desc:'<b>正版</b>',unify_image:'" + unify + "',image:'" + U + "icon.png'}", BookConfig.class);
    }

    @Test
    public void indexBooksRowsBindCategoriesAndAds() throws Exception {
        waitAd();
        RecyclerView rv = rv(new IndexBooksAdapter(list(BK, BookCategory.class)));
        assertEquals("精选", ((IndexBooksView) row(rv, 0)).groupTitle.getText() + "");
        assertEquals(0, ((ViewGroup) row(rv, 1)).getChildCount());
        assertEquals("广告 " + cfg().ad_code + "@984", ad(row(rv, 2), express_ad));
        View b = book(bc("1"));
        assertEquals("书一", text(b, item_book_title));
        // Each category title is followed by a space, the last one included.
        assertEquals("都市 言情 ", text(b, item_book_tag));
        assertEquals("正版", text(b, item_copyright));
        ViewGroup.LayoutParams p = b.findViewById(item_book_icon).getLayoutParams();
        // With unify_image "1" the cover takes a fixed 320 by 428 px size and loads the config's
        // icon, 64 px wide.
        assertEquals(320, p.width);
        assertEquals(428, p.height);
        assertEquals(64, img(b, item_book_icon));
    }

    @Test
    public void bookCoverFollowsNovelCoverConfig() throws Exception {
        View b = book(bc("0"));
        assertEquals("", text(b, item_copyright));
        assertEquals(112, img(b, item_book_icon));
        b = book(null);
        assertEquals("本书由平台提供", text(b, item_copyright));
        assertTrue(same(((ImageView) b.findViewById(item_book_icon)).getDrawable(), R.drawable.default_pcirl_cagc_pudqwx_xptcsz_book));
    }

    @Test
    public void bookRowLayoutFollowsItemCategoryOverItemType() {
        // A known item_category decides the row: 3 gives an empty FrameLayout and 4 gives an ad.
        // The unknown category 9 falls back to itemType, where 4 gives the ad view and no itemType
        // gives the group view. itemType 3 alone also gives the group view.
        RecyclerView rv = rv(new IndexBooksAdapter(list("[{itemType:3},{item_category:'9',itemType:4},{item_category:'9'},{item_category:'3',itemType:4}]", BookCategory.class)));
        assertTrue(row(rv, 0) instanceof IndexBooksView);
        assertTrue(row(rv, 1) instanceof ExpressAdView);
        assertTrue(row(rv, 2) instanceof IndexBooksView);
        assertEquals(FrameLayout.class, row(rv, 3).getClass());
    }

    @Test
    public void expressRowsStayEmptyWithoutAdConfigOrCode() throws Exception {
        waitAd();
        // Edits the backend replacement's live post_configs data, so AdManager's next fetch sees
        // the change.
        JsonObject pc = server.data.getAsJsonObject("post_configs");
        JsonObject feed = pc.remove("feed").getAsJsonObject();
        try {
            for (String f : new String[]{null, "{ad_type:'4'}"}) {
                if (f != null) pc.add("feed", new Gson().fromJson(f, JsonObject.class));
                AdManager.getInstance().init(RuntimeEnvironment.getApplication());
                // Waits for each reload to land: no config once feed is gone, then a config
                // lacking ad_code.
                waitFor(() -> (f == null) == (cfg() == null));
                // Both index adapters must leave their ad rows empty in either case.
                assertNull(ad(row(rv(new IndexCartoonAdapter(list("[{itemType:4}]", IndexDatatItem.class))), 0), express_ad));
                assertNull(ad(row(rv(new IndexBooksAdapter(list("[{item_category:'4'}]", BookCategory.class))), 0), express_ad));
            }
        } finally {
            // Restores the feed entry even on failure, then reloads so later tests find the ad
            // config again.
            pc.add("feed", feed);
        }
        AdManager.getInstance().init(RuntimeEnvironment.getApplication());
        waitAd();
    }
}
