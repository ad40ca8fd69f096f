package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import c3.f_2;

import java.security.MessageDigest;

import w2.d;

public final class BottomCropTransform extends f_2 {
	/**
	 * Adds nothing to the cache key.
	 */
	@Override
	public final void a(MessageDigest messageDigest) {

	}

	@Override
	public final Bitmap c(
			d bitmapPool,
			Bitmap toTransform,
			int outWidth,
			int outHeight) {
		final int newWidth = toTransform.getWidth();
		// Keeps the top 90% of the source at full width, ignoring outWidth and outHeight: a
		// 100x200 bitmap becomes 100x180.
		final int newHeight = (int) (toTransform.getHeight() * 0.9f);

		Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Rect rect = new Rect();
		rect.top = 0;
		rect.left = 0;
		rect.right = newWidth;
		rect.bottom = newHeight;
		// The same rectangle is used for source and target, so the pixels are copied without
		// scaling.
		canvas.drawBitmap(toTransform, rect, rect, null);

		return bitmap;
	}
}
