// Stand-in for the unserved LikeButton library: its listener, under the short method names the caller overrides.
package com.like;

/**
 * a: the button became liked (liked); b: it became unliked (unLiked).
 */
public interface OnLikeListener {

    void a(LikeButton likeButton);

    void b(LikeButton likeButton);
}
