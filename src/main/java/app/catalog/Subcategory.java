/*
 * Holds one subcategory from JSON (id, name and a post string) plus a posts list set locally,
 * which starts as an empty ArrayList. Equality, hash and text form use id, name and postRef only,
 * and posts never affects them. hashCode treats a null postRef as 0.
 */
package app.catalog;

import androidx.activity.result.a_2;
import c1.s_2;

import java.util.ArrayList;
import java.util.List;

import dc.i_2;
import com.google.gson.annotations.SerializedName;

public final class Subcategory {

    @SerializedName("id")
    public final int id;

    @SerializedName("name")
    public final String name;

    @SerializedName("post")
    public String postRef;
    public List<Post> posts;

    public Subcategory() {
        // Defaults to an empty name, id 0 and an empty postRef; the argument order is name, id,
        // postRef.
        this("", 0, "");
    }

    public final int hashCode() {
        int hash = s_2.a(this.name, this.id * 31, 31);
        String str = this.postRef;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = a_2.a("Subcategory(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", post=");
        sb.append(this.postRef);
        sb.append(')');
        return sb.toString();
    }

    public Subcategory(String name, int id, String postRef) {
        i_2.f("name", name);
        this.id = id;
        this.name = name;
        this.postRef = postRef;
        this.posts = new ArrayList();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subcategory)) {
            return false;
        }
        Subcategory subcategory = (Subcategory) obj;
        return this.id == subcategory.id && i_2.a(this.name, subcategory.name) && i_2.a(this.postRef, subcategory.postRef);
    }
}
