/*
 * Holds one catalog category: the JSON fields id, name and subcategories, plus imageUrl, slug and
 * posts, which are set locally and start empty. Equality, hashing and the text form use only the
 * three JSON fields, so categories that differ only in posts, slug or imageUrl are equal.
 */
package app.catalog;

import androidx.activity.result.a_2;
import c1.s_2;

import java.util.ArrayList;
import java.util.List;

import dc.i_2;
import com.google.gson.annotations.SerializedName;
import tb.n_2;

public final class Category {

    @SerializedName("id")
    public final int id;

    @SerializedName("name")
    public final String name;

    @SerializedName("subcategories")
    public final List<Subcategory> subcategories;
    public String imageUrl;

    public String slug;

    public List<Post> posts;

    // Set bits in mask replace the matching arguments with their defaults.
    public Category(String name, int mask) {
        // Only bits 2 and 4 are read. Bit 2 blanks the name, and bit 4 sets subcategories to
        // n_2.a; a clear bit 4 leaves subcategories null. The id is 0 whatever the mask is.
        if ((mask & 2) != 0) {
            name = "";
        }
        n_2 subcategoryList = null;
        if ((mask & 4) != 0) {
            subcategoryList = n_2.a;
        }
        i_2.f("name", name);
        i_2.f("subcategories", subcategoryList);
        this.id = 0;
        this.name = name;
        this.subcategories = subcategoryList;
        this.imageUrl = "";
        this.slug = "";
        this.posts = new ArrayList();
    }

    /**
     * Uses id, name and subcategories, the same fields as equals.
     */
    public final int hashCode() {
        return this.subcategories.hashCode() + s_2.a(this.name, this.id * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = a_2.a("Category(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", subcategories=");
        sb.append(this.subcategories);
        sb.append(')');
        return sb.toString();
    }

    public Category() {
        // Mask 7 sets bits 1, 2 and 4, so name becomes "" and subcategories becomes n_2.a; bit 1
        // has no effect in this constructor.
        this(null, 7);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        return this.id == category.id && i_2.a(this.name, category.name) && i_2.a(this.subcategories, category.subcategories);
    }
}
