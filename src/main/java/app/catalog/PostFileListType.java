package app.catalog;

import java.util.List;

import util.typetoken.a_2;

/**
 * Subclass that captures the generic List of PostFile as a type token.
 */
public final class PostFileListType extends a_2<List<? extends Post.PostFile>> {
}
