package api;

import com.cydedor.fullfeature.App;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import java.util.List;
import java.util.Map;

import app.catalog.Category;
import app.catalog.Post;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The catalog server's API. Its address is the base_url setting; requests run on the HTTP
 * client's threads.
 */
public interface ApiClient {

    /**
     * Relative to base_url.
     */
    @GET("categories")
    Observable<List<Category>> loadCategories();

    /** A page of a category's posts, keyed by the category. */
    @GET("posts")
    Observable<Map<String, List<Post>>> loadCategory(@Query("category") String category, @Query("page") int page,
            @Query("lang") String lang, @Query("sort") String sort, @Query("order") String order,
            @Query("key") String apiKey);

    /** A page at a full address (a subcategory's), keyed by the category. */
    @GET
    Observable<Map<String, List<Post>>> loadByUrl(@Url String url);

    /**
     * The body is not buffered. The caller reads and closes it, so large files stream straight to
     * disk.
     */
    @Streaming
    @GET
    Observable<ResponseBody> get(@Url String url);

    /** Adds one to a post's counter (views, likes). */
    @GET("stat")
    Observable<Map<String, Object>> incrementField(@Query("id") String id, @Query("field") String field,
            @Query("key") String key);

    /** Adds one to a file's counter (downloads). */
    @GET("stat")
    Observable<Map<String, Object>> postStat(@Query("id") String id, @Query("field") String field,
            @Query("key") String key);

    final class ApiClientHolder {
        private static ApiClient instance;

        /**
         * Synchronized, so concurrent first calls build a single client. createAsync runs each
         * call on OkHttp's own threads, so callers need no subscribeOn.
         */
        public static synchronized ApiClient getInstance() {
            if (instance == null) {
                instance = new Retrofit.Builder()
                        .baseUrl(baseUrl())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                        .build()
                        .create(ApiClient.class);
            }
            return instance;
        }

        /**
         * Must end in "/": Retrofit.Builder.baseUrl rejects an address without it, and previewUrl
         * appends to it directly.
         */
        public static String baseUrl() {
            return App.AppHelpers.getString(R.string.base_url);
        }

        /** A post's preview image: the skin picture for "skin.png", else the named screenshot. */
        public static String previewUrl(String postId, String categoryCode, String preview) {
            // For post "42" in category "mods", preview "a.png" gives base +
            // "main_catalog/mods/42/screens/a.png". Preview "skin.png" gives base +
            // "main_catalog/mods/42/skinIMG.png".
            String folder = baseUrl() + "main_catalog/" + categoryCode + "/" + postId + "/";
            return "skin.png".equals(preview) ? folder + "skinIMG.png" : folder + "screens/" + preview;
        }
    }
}
