/*
 * Records one download as a value: its own id, the post's id, the filename and the Post it belongs
 * to. All four fields are final and are set once by the constructor. equals, hashCode and toString
 * each use all four, so two downloads match only when their embedded Post objects are also equal.
 */
package app.catalog;

import androidx.activity.result.a_2;
import c1.s_2;

import dc.i_2;
import com.google.gson.annotations.SerializedName;

public final class Download {

    @SerializedName("id")
    public final String id;

    @SerializedName("postId")
    public final String postId;

    @SerializedName("filename")
    public final String filename;

    @SerializedName("post")
    public final Post post;

    public static final class Companion {
    }

    public final int hashCode() {
        // Chains 31-multiplied steps from id through postId and filename, then adds the post's
        // hash, which covers the fourteen JSON fields of Post.
        int h = s_2.a(this.filename, s_2.a(this.postId, this.id.hashCode() * 31, 31), 31);
        return this.post.hashCode() + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = a_2.a("Download(id=");
        sb.append(this.id);
        sb.append(", postId=");
        sb.append(this.postId);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", post=");
        sb.append(this.post);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The post argument comes first here, although it is the last field in JSON and toString
     * order.
     */
    public Download(Post post, String id, String postId, String filename) {
        i_2.f("id", id);
        i_2.f("postId", postId);
        i_2.f("filename", filename);
        i_2.f("post", post);
        this.id = id;
        this.postId = postId;
        this.filename = filename;
        this.post = post;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Download)) {
            return false;
        }
        Download download = (Download) obj;
        return i_2.a(this.id, download.id) && i_2.a(this.postId, download.postId) && i_2.a(this.filename, download.filename) && i_2.a(this.post, download.post);
    }
}
