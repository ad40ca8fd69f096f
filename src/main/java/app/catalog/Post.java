/*
 * Models one catalog post read from JSON: its text fields, its lists of categories, versions,
 * files, screens and recipes, and path fields that are set after loading. The nested static
 * classes are the list element types. PostJsonParser turns a JSON string into one of those lists
 * with Gson. countFileDownloads and getPreviewUrl derive values from the files and screens lists.
 * equals, hashCode and toString use only the fourteen JSON fields, so the path fields and
 * categoryId never affect them.
 */
package app.catalog;

import kotlin.text.StringsKt;
import androidx.activity.result.a_2;
import c1.s_2;

import java.util.Iterator;
import java.util.List;

import dc.i_2;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import tb.n_2;

public final class Post {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("categories")
    public List<PostCategory> categories;

    @SerializedName("versions")
    public List<Version> versions;

    @SerializedName("files")
    public List<PostFile> files;

    @SerializedName("screens")
    public List<Screen> screens;

    @SerializedName("recipes")
    public List<Recipe> recipes;

    @SerializedName("author")
    public String author;

    @SerializedName("date")
    public String date;

    @SerializedName("views")
    public String views;

    @SerializedName("likes")
    public String likes;

    @SerializedName("downloads")
    public String downloads;

    @SerializedName("description")
    public String description;

    @SerializedName("key")
    public String key;
    /**
     * These four path fields start as "" in the constructor and take no part in equals, hashCode
     * or toString.
     */
    public String localPath;
    public String iconPath;
    public String coverPath;
    public String installPath;
    /** The posts table's categoryId column (favourites); the catalog does not send it. */
    public String categoryId = "";

    // Set bits in mask replace the matching arguments with their defaults.
    public Post(String id, String title, String key, int mask) {
        String postId;
        // Bit 1 blanks the id; otherwise the id argument is kept as given.
        if ((mask & 1) != 0) {
            postId = "";
        } else {
            postId = id;
        }
        // The key starts as "" and takes the key argument only when bit 8192 is clear, further
        // down.
        String postKey = "";
        if ((mask & 2) != 0) {
            title = "";
        }
        // The five lists have no parameter. Bits 4, 8, 16, 32 and 64 set categories, versions,
        // files, screens and recipes to n_2.a, and a clear bit leaves that list null.
        n_2 categoryList = null;
        if ((mask & 4) != 0) {
            categoryList = n_2.a;
        }
        n_2 versionList = null;
        if ((mask & 8) != 0) {
            versionList = n_2.a;
        }
        n_2 fileList = null;
        if ((mask & 16) != 0) {
            fileList = n_2.a;
        }
        n_2 screenList = null;
        if ((mask & 32) != 0) {
            screenList = n_2.a;
        }
        n_2 recipeList = null;
        if ((mask & 64) != 0) {
            recipeList = n_2.a;
        }
        // Likewise, bits 128 through 4096 set author, date, views, likes, downloads and
        // description to ""; a clear bit leaves the field null.
        String authorText = null;
        if ((mask & 128) != 0) {
            authorText = "";
        }
        String dateText = null;
        if ((mask & 256) != 0) {
            dateText = "";
        }
        String viewsText = null;
        if ((mask & 512) != 0) {
            viewsText = "";
        }
        String likesText = null;
        if ((mask & 1024) != 0) {
            likesText = "";
        }
        String downloadsText = null;
        if ((mask & 2048) != 0) {
            downloadsText = "";
        }
        String descriptionText = null;
        if ((mask & 4096) != 0) {
            descriptionText = "";
        }
        if ((mask & 8192) == 0) {
            postKey = key;
        }
        i_2.f("id", postId);
        i_2.f("title", title);
        i_2.f("categories", categoryList);
        i_2.f("versions", versionList);
        i_2.f("files", fileList);
        i_2.f("screens", screenList);
        i_2.f("recipes", recipeList);
        i_2.f("author", authorText);
        i_2.f("date", dateText);
        i_2.f("views", viewsText);
        i_2.f("likes", likesText);
        i_2.f("downloads", downloadsText);
        i_2.f("description", descriptionText);
        i_2.f("key", postKey);
        this.id = postId;
        this.title = title;
        this.categories = categoryList;
        this.versions = versionList;
        this.files = fileList;
        this.screens = screenList;
        this.recipes = recipeList;
        this.author = authorText;
        this.date = dateText;
        this.views = viewsText;
        this.likes = likesText;
        this.downloads = downloadsText;
        this.description = descriptionText;
        this.key = postKey;
        // The path fields start empty whatever the mask is.
        this.installPath = "";
        this.iconPath = "";
        this.coverPath = "";
        this.localPath = "";
    }

    /**
     * One screenshot entry. The constructor defaults url and full_url to "", so with Gson's use of
     * a no-argument constructor, a JSON object that lacks either key still yields an empty string.
     */
    public static final class Screen {

        @SerializedName("url")
        public final String url;

        @SerializedName("full_url")
        public final String fullUrl;

        public Screen() {
            this.url = "";
            this.fullUrl = "";
        }

        public final String getUrl() {
            return this.url;
        }

        public final String toString() {
            StringBuilder sb = a_2.a("Screen(url=");
            sb.append(this.url);
            sb.append(", fullUrl=");
            sb.append(this.fullUrl);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Screen)) {
                return false;
            }
            Screen screen = (Screen) obj;
            return i_2.a(this.url, screen.url) && i_2.a(this.fullUrl, screen.fullUrl);
        }

        /**
         * 31 times the url hash plus the fullUrl hash, over the same two fields as equals.
         */
        public final int hashCode() {
            return this.fullUrl.hashCode() + (this.url.hashCode() * 31);
        }
    }

    /**
     * Sums each file's downloads text parsed as an int. Example: "10", "", "5" gives 15. The int
     * total wraps if it passes Integer.MAX_VALUE.
     */
    public final int countFileDownloads() {
        List<PostFile> list = this.files;
        int total = 0;
        Iterator<PostFile> it = list.iterator();
        while (it.hasNext()) {
            PostFile postFile = it.next();
            int count = 0;
            // Text that does not parse, such as "", "1.2k" or null, throws NumberFormatException
            // here and so counts as 0.
            try {
                count = Integer.parseInt(postFile.downloads);
            } catch (Exception ignored) {
            }
            total += count;
        }
        return total;
    }

    // First screen, otherwise the last file whose URL looks like an image.
    public final String getPreviewUrl() {
        List<Screen> screenList = this.screens;
        // Stays "" when there are no screens and no file URL matches.
        String previewUrl = "";
        if (!screenList.isEmpty()) {
            // Takes the short url, not full_url, of the first screen.
            previewUrl = screenList.get(0).url;
        } else {
            List<PostFile> fileList = this.files;
            if (!fileList.isEmpty()) {
                // The loop does not stop at a match, so later matches overwrite earlier ones.
                // Example: files "a.png", "b.zip", "c.jpg" give "c.jpg". The test is a
                // case-sensitive substring match anywhere in the URL, so "x.JPG" does not match.
                for (PostFile postFile : fileList) {
                    String fileUrl = postFile.url;
                    if (StringsKt.contains(fileUrl, "jpg", false) || StringsKt.contains(fileUrl, "png", false)
                            || StringsKt.contains(fileUrl, "gif", false)) {
                        previewUrl = postFile.url;
                    }
                }
            }
        }
        return previewUrl;
    }

    /**
     * Folds the fourteen JSON fields in declaration order, multiplying by 31 between steps, and
     * ends by adding key's hash; the path fields and categoryId are left out, as in equals.
     */
    public final int hashCode() {
        int h = s_2.a(this.title, this.id.hashCode() * 31, 31);
        h = (this.categories.hashCode() + h) * 31;
        h = (this.versions.hashCode() + h) * 31;
        h = (this.files.hashCode() + h) * 31;
        h = (this.screens.hashCode() + h) * 31;
        h = (this.recipes.hashCode() + h) * 31;
        h = s_2.a(this.author, h, 31);
        h = s_2.a(this.date, h, 31);
        h = s_2.a(this.views, h, 31);
        h = s_2.a(this.likes, h, 31);
        h = s_2.a(this.downloads, h, 31);
        h = s_2.a(this.description, h, 31);
        return this.key.hashCode() + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = a_2.a("Post(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", versions=");
        sb.append(this.versions);
        sb.append(", files=");
        sb.append(this.files);
        sb.append(", screens=");
        sb.append(this.screens);
        sb.append(", recipes=");
        sb.append(this.recipes);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", views=");
        sb.append(this.views);
        sb.append(", likes=");
        sb.append(this.likes);
        sb.append(", downloads=");
        sb.append(this.downloads);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(')');
        return sb.toString();
    }

    public Post() {
        // 16383 has all fourteen bits from 1 to 8192 set, so every JSON field gets its empty
        // default and the three null arguments are replaced.
        this(null, null, null, 16383);
    }

    /**
     * Links a post to a category. JSON category_id, name and post (a post id string) all default
     * to "", and equality covers all three.
     */
    public static final class PostCategory {

        @SerializedName("category_id")
        public final String categoryId;

        @SerializedName("name")
        public final String name;

        @SerializedName("post")
        public final String postId;

        public PostCategory() {
            this.categoryId = "";
            this.name = "";
            this.postId = "";
        }

        public final int hashCode() {
            return this.postId.hashCode() + s_2.a(this.name, this.categoryId.hashCode() * 31, 31);
        }

        public final String toString() {
            // The text form labels categoryId as id and postId as post.
            StringBuilder sb = a_2.a("PostCategory(id=");
            sb.append(this.categoryId);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", post=");
            sb.append(this.postId);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PostCategory)) {
                return false;
            }
            PostCategory postCategory = (PostCategory) obj;
            return i_2.a(this.categoryId, postCategory.categoryId) && i_2.a(this.name, postCategory.name) && i_2.a(this.postId, postCategory.postId);
        }
    }

    /**
     * One downloadable file entry. Every field defaults to "", and equals and hashCode cover all
     * five, so the same file with a different download count is unequal.
     */
    public static final class PostFile {

        @SerializedName("file_id")
        public final String fileId;

        @SerializedName("url")
        public final String url;

        @SerializedName("full_url")
        public final String fullUrl;

        @SerializedName("desc")
        public final String desc;

        /**
         * Kept as text from JSON; countFileDownloads parses it.
         */
        @SerializedName("downloads")
        public String downloads;

        public PostFile() {
            this.fileId = "";
            this.url = "";
            this.fullUrl = "";
            this.desc = "";
            this.downloads = "";
        }

        public final int hashCode() {
            return this.downloads.hashCode() + s_2.a(this.desc, s_2.a(this.fullUrl, s_2.a(this.url, this.fileId.hashCode() * 31, 31), 31), 31);
        }

        public final String toString() {
            StringBuilder sb = a_2.a("PostFile(id=");
            sb.append(this.fileId);
            sb.append(", url=");
            sb.append(this.url);
            sb.append(", fullUrl=");
            sb.append(this.fullUrl);
            sb.append(", desc=");
            sb.append(this.desc);
            sb.append(", downloads=");
            sb.append(this.downloads);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PostFile)) {
                return false;
            }
            PostFile postFile = (PostFile) obj;
            return i_2.a(this.fileId, postFile.fileId) && i_2.a(this.url, postFile.url) && i_2.a(this.fullUrl, postFile.fullUrl) && i_2.a(this.desc, postFile.desc) && i_2.a(this.downloads, postFile.downloads);
        }
    }

    /**
     * Wraps the single JSON code string; equality and hash use only that string.
     */
    public static final class Version {

        @SerializedName("code")
        public final String code;

        public Version() {
            this.code = "";
        }

        public final String toString() {
            StringBuilder sb = a_2.a("Version(code=");
            sb.append(this.code);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Version)) {
                return false;
            }
            return i_2.a(this.code, ((Version) obj).code);
        }

        public final int hashCode() {
            return this.code.hashCode();
        }
    }

    /**
     * Each setter passes the value to i_2.f before storing it.
     */
    public final void setCoverPath(String str) {
        i_2.f("<set-?>", str);
        this.coverPath = str;
    }

    public final void setIconPath(String str) {
        i_2.f("<set-?>", str);
        this.iconPath = str;
    }

    public final void setLocalPath(String str) {
        i_2.f("<set-?>", str);
        this.localPath = str;
    }

    /** localPath is the category code (the category key with "_" for "-") used in file URLs. */
    public final String getCategoryCode() {
        return this.localPath;
    }

    public final void setInstallPath(String str) {
        i_2.f("<set-?>", str);
        this.installPath = str;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    public final List<Version> getVersions() {
        return this.versions;
    }

    public final List<Screen> getScreens() {
        return this.screens;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    /**
     * Same shape as Screen: url and full_url default to "", and equals and hashCode use both.
     */
    public static final class Recipe {

        @SerializedName("url")
        public final String url;

        @SerializedName("full_url")
        public final String fullUrl;

        public Recipe() {
            this.url = "";
            this.fullUrl = "";
        }

        public final String toString() {
            StringBuilder sb = a_2.a("Recipe(url=");
            sb.append(this.url);
            sb.append(", fullUrl=");
            sb.append(this.fullUrl);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Recipe)) {
                return false;
            }
            Recipe recipe = (Recipe) obj;
            return i_2.a(this.url, recipe.url) && i_2.a(this.fullUrl, recipe.fullUrl);
        }

        public final int hashCode() {
            return this.fullUrl.hashCode() + (this.url.hashCode() * 31);
        }
    }

    /**
     * Each method decodes a JSON array string into a list of one nested type. It builds a new Gson
     * per call and passes the result to i_2.e before returning it.
     */
    public static final class PostJsonParser {
        public static List parsePostCategories(String str) {
            i_2.f("json", str);
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds PostCategory objects rather than generic maps.
            Object parsed = new Gson().fromJson(str, new TypeToken<List<? extends PostCategory>>() {
            }.getType());
            i_2.e("Gson().fromJson(json, ob\u2026PostCategory>>() {}.type)", parsed);
            return (List) parsed;
        }

        public static List parsePostFiles(String str) {
            i_2.f("json", str);
            Object parsed = new Gson().fromJson(str, new TypeToken<List<? extends PostFile>>() {
            }.getType());
            i_2.e("Gson().fromJson(json, ob\u2026ist<PostFile>>() {}.type)", parsed);
            return (List) parsed;
        }

        public static List parseRecipes(String str) {
            i_2.f("json", str);
            Object parsed = new Gson().fromJson(str, new TypeToken<List<? extends Recipe>>() {
            }.getType());
            i_2.e("Gson().fromJson(json, ob\u2026<List<Recipe>>() {}.type)", parsed);
            return (List) parsed;
        }

        public static List parseScreens(String str) {
            i_2.f("json", str);
            Object parsed = new Gson().fromJson(str, new TypeToken<List<? extends Screen>>() {
            }.getType());
            i_2.e("Gson().fromJson(json, ob\u2026<List<Screen>>() {}.type)", parsed);
            return (List) parsed;
        }

        public static List parseVersions(String str) {
            i_2.f("json", str);
            Object parsed = new Gson().fromJson(str, new TypeToken<List<? extends Version>>() {
            }.getType());
            i_2.e("Gson().fromJson(json, ob\u2026List<Version>>() {}.type)", parsed);
            return (List) parsed;
        }
    }

    /**
     * Compares the same fourteen JSON fields as hashCode, in the same order, so two posts that
     * differ only in paths or categoryId compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Post)) {
            return false;
        }
        Post post = (Post) obj;
        return i_2.a(this.id, post.id) && i_2.a(this.title, post.title) && i_2.a(this.categories, post.categories) && i_2.a(this.versions, post.versions) && i_2.a(this.files, post.files) && i_2.a(this.screens, post.screens) && i_2.a(this.recipes, post.recipes) && i_2.a(this.author, post.author) && i_2.a(this.date, post.date) && i_2.a(this.views, post.views) && i_2.a(this.likes, post.likes) && i_2.a(this.downloads, post.downloads) && i_2.a(this.description, post.description) && i_2.a(this.key, post.key);
    }
}
