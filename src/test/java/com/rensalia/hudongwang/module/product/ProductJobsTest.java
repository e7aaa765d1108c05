/*
 * Tests catalog browsing, product search and the product detail page with its market tab under
 * Robolectric. setUp stubs the catalog, product-page, detail and trade paths with the constants
 * below, logs in, and requests the system config. It then waits until configData is stored
 * locally, so every test begins after that config exists. Tests move from screen to screen with
 * next and check the query parameters that reached the server, such as the parent id, the category
 * id and the search condition.
 */
package com.rensalia.hudongwang.module.product;

import static com.rensalia.hudongwang.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.usercenter.UserAccount;
import com.rensalia.hudongwang.module.fabu.activity.SinglePublishActivity;
import com.rensalia.hudongwang.module.home.fragment.HomeFragment;
import com.rensalia.hudongwang.module.home.view.MainActivity;
import com.rensalia.hudongwang.module.product.fragment.ProductDetailBuysFragment;
import com.rensalia.hudongwang.module.product.view.ProductCatalogActivity;
import com.rensalia.hudongwang.module.product.view.ProductDetailActivity;
import com.rensalia.hudongwang.module.product.view.ProductListActivity;
import com.rensalia.hudongwang.module.product.view.SearchProductActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    /**
     * Two top-level categories; the catalog test expects to find the first of them at child index
     * 1 of the panel.
     */
    private static final String CATALOGS = "{\"code\":\"200\",\"data\":[{\"id\":\"1\",\"pid\":\"0\",\"name\":\"邮票\",\"isChild\":false},"
            + "{\"id\":\"2\",\"pid\":\"0\",\"name\":\"钱币\",\"isChild\":false}]}";
    /**
     * One product, p1, returned for any page request; its name is what the list and search tests
     * look for.
     */
    private static final String PRODUCTS = "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"id\":\"p1\","
            + "\"categoryId\":\"12\",\"categoryName\":\"邮票\",\"marketPrice\":\"35.5\",\"pcode\":\"T46\",\"pname\":\"庚申猴\",\"unitsId\":\"1\",\"unitsName\":\"枚\"}]}}";
    /**
     * marketPrice 12800 drives the detail-page price assertion; one test swaps this value for a
     * larger one.
     */
    private static final String DETAIL = "{\"code\":\"200\",\"data\":{\"id\":\"p1\",\"pname\":\"庚申猴\",\"pcode\":\"T46\",\"categoryName\":\"邮票\","
            + "\"unitsName\":\"枚\",\"marketPrice\":\"12800\",\"descr\":\"<p>1980年发行</p>\",\"imgUrls\":[],\"historyPrices\":[],\"products\":[]}}";
    /**
     * Exactly one buy offer and every other list empty, so the buys list ends up with the offer
     * plus its footer.
     */
    private static final String MARKET = "{\"code\":\"200\",\"data\":{\"buys\":[{\"orderId\":\"9001\",\"productName\":\"庚申猴\",\"quantity\":\"10\","
            + "\"price\":\"12000\",\"unitsName\":\"枚\",\"publisherName\":\"老王\"}],\"sells\":[],\"news\":[],\"orders\":[],\"transactions\":[],\"cancels\":[]}}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.on("/api/anon/product/catalogs", CATALOGS);
        server.on("/api/product/catalog/product/page", PRODUCTS);
        server.on("/api/product/catalog/product/details/", DETAIL);
        server.on("/api/product/catalog/product/trade/", MARKET);
        server.on("/api/sys/config", TestServer.stubData("api/sys/config.json"));
        TestServer.logIn();
        // Config is fetched asynchronously, so setUp polls until the stored configData string is
        // non-empty.
        UserAccount.requestSysConfig();
        TestServer.awaitMain(() -> !LocalConfig.getString("configData", "").isEmpty());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }


    private static View listRow(ListView list, int position) throws Exception {
        // Waits until the adapter holds more than position items, then builds the row without a
        // recycled view, detached from the screen.
        TestServer.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        return list.getAdapter().getView(position, null, list);
    }

    private static HttpUrl url(okhttp3.mockwebserver.RecordedRequest request) {
        return request.getRequestUrl();
    }

    @Test
    public void browseAndSearchTheProductCatalog() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The product entry lives in the home fragment's view, so the fragment is looked up among
        // the main activity's fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                f.requireView().findViewById(R.id.product_tv).performClick();
            }
        }
        ProductCatalogActivity catalog = next(main, ProductCatalogActivity.class);
        // The first catalog load asks for top-level entries, i.e. pid 0.
        assertEquals("0", url(server.request("/api/anon/product/catalogs")).queryParameter("pid"));
        ViewGroup panel = catalog.findViewById(R.id.bottom_warp_linear_layout);
        // The panel fills after the reply arrives; three children are expected for the two stubbed
        // categories.
        TestServer.awaitMain(() -> panel.getChildCount() == 3);
        View stamps = panel.getChildAt(1);
        assertEquals("邮票", ((TextView) stamps.findViewById(R.id.con_tv)).getText().toString());
        stamps.findViewById(R.id.con_layout).performClick();

        ProductListActivity products = next(catalog, ProductListActivity.class);
        // Clicking the first category opens the list with its id, 1, sent as productCatalogId.
        assertEquals("1", url(server.request("/api/product/catalog/product/page")).queryParameter("productCatalogId"));
        View row = listRow(products.findViewById(R.id.listview), 0);
        assertTrue(texts(row).contains("庚申猴"));
        ListView list = products.findViewById(R.id.listview);
        // The item click starts the detail screen with the product id p1 as the id extra.
        list.performItemClick(row, 0, 0);
        assertEquals("p1", shadowOf(products).getNextStartedActivity().getStringExtra("id"));

        catalog.findViewById(R.id.searchView).performClick();
        SearchProductActivity search = next(catalog, SearchProductActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("猴");
        search.findViewById(R.id.btn_search).performClick();
        // Advances the main looper clock two seconds, so work the search posts with a delay gets
        // to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView results = search.findViewById(R.id.rcy_view);
        TestServer.awaitMain(() -> results.getAdapter().getItemCount() == 1);
        // Drains recorded requests in order until one carries the typed condition; it blocks if
        // none ever arrives.
        while (!"猴".equals(url(server.take()).queryParameter("condition"))) {
            // the catalog's own list requests come first
        }
        // With one result the empty-state view must be hidden.
        assertEquals(View.GONE, search.findViewById(R.id.tv_empty_view).getVisibility());
    }

    /**
     * Collects text depth-first: a TextView (including EditText) adds its own text, a ViewGroup
     * adds its children's in order.
     */
    private static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void viewAProductAndItsMarket() throws Exception {
        // as the catalog's product list opens a product
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        ListView list = products.findViewById(R.id.listview);
        list.performItemClick(listRow(list, 0), 0, 0);
        ProductDetailActivity detail = next(products, ProductDetailActivity.class);
        server.request("/api/product/catalog/product/details/p1");
        server.request("/api/product/catalog/product/trade/p1");
        // The title fills only after the detail reply is handled, so it is polled before the other
        // fields are read.
        TestServer.awaitMain(() -> "庚申猴".equals(((TextView) detail.findViewById(R.id.title_tv)).getText().toString()));
        // A price of 12800 is shown as 1.28万; the second screen below checks that 250000000 shows
        // as 2.50亿.
        assertEquals("1.28万", ((TextView) detail.findViewById(R.id.money_tv)).getText().toString());
        // The field with this id shows the product code.
        assertEquals("T46", ((TextView) detail.findViewById(R.id.time_tv)).getText().toString());
        server.on("/api/product/catalog/product/details/", DETAIL.replace("\"12800\"", "\"250000000\""));
        // A second screen is built from the same intent after the stub changes, so only the price
        // differs.
        ProductDetailActivity dearer = Robolectric.buildActivity(ProductDetailActivity.class, detail.getIntent()).setup().get();
        TestServer.awaitMain(() -> "2.50亿".equals(((TextView) dearer.findViewById(R.id.money_tv)).getText().toString()));

        // Tapping the market tab must make its container visible before the buys fragment is
        // inspected.
        detail.findViewById(R.id.tab_jiaoyi_layout).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.jiaoyi_con_layout).getVisibility());
        // Polled across fragments because the buys fragment's view and adapter appear only after
        // the trade reply is bound.
        TestServer.awaitMain(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof ProductDetailBuysFragment && f.getView() != null) {
                    RecyclerView rv = f.requireView().findViewById(R.id.listview);
                    return rv.getAdapter().getItemCount() == 2; // the buy offer and the list's footer
                }
            }
            return false;
        });

        // The buy button opens the publish form in buy mode, prefilled with the product's name and
        // code.
        detail.findViewById(R.id.to_buy_btn).performClick();
        Intent publish = shadowOf(detail).getNextStartedActivity();
        assertEquals(SinglePublishActivity.class.getName(), publish.getComponent().getClassName());
        assertTrue(publish.getBooleanExtra(SinglePublishActivity.Companion.getKEY_IS_BUY(), false));
        assertEquals("庚申猴", publish.getStringExtra(SinglePublishActivity.KEY_NAME));
        assertEquals("T46", publish.getStringExtra(SinglePublishActivity.KEY_CODE));
    }
}
