/*
 * Glide bitmap transformation that keeps the top 90% of the image at full width and drops the
 * rest.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;


public final class BottomCropTransform extends BitmapTransformation {
	/**
	 * Adds nothing to the cache key.
	 */
	@Override
	public final void updateDiskCacheKey(MessageDigest messageDigest) {

	}

	@Override
	public final Bitmap transform(
			BitmapPool bitmapPool,
			Bitmap toTransform,
			int outWidth,
			int outHeight) {
		final int newWidth = toTransform.getWidth();
		// The product is truncated toward zero. A 1000x500 source gives 1000x450, and a source one
		// pixel high gives height 0, which Bitmap.createBitmap rejects.
		final int newHeight = (int) (toTransform.getHeight() * 0.9f);

		Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Rect rect = new Rect();
		rect.top = 0;
		rect.left = 0;
		rect.right = newWidth;
		rect.bottom = newHeight;
		// The source and destination rects are equal, so rows are copied without scaling.
		canvas.drawBitmap(toTransform, rect, rect, null);

		return bitmap;
	}
}
