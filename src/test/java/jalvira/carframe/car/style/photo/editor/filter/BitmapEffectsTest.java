/*
 * Runs BitmapEffects filters on a small synthetic image under Robolectric. It checks fixed
 * arithmetic results and that changing a parameter changes the output. It also checks that the
 * numbered effects differ and that FilterImageLoader sends DXeffect23 to the same effect.
 */
package jalvira.carframe.car.style.photo.editor.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class BitmapEffectsTest {
	/**
	 * Builds an 8x8 gradient with red 30x, green 30y and blue fixed at 120, so each expected value
	 * follows from the coordinates; for example, pixel (2,0) has red 60.
	 */
	private static Bitmap photo() {
		Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < 8; y++) {
			for (int x = 0; x < 8; x++) {
				b.setPixel(x, y, Color.rgb(x * 30, y * 30, 120));
			}
		}
		return b;
	}

	@Test
	public void inverseAndGrayRules() {
		Bitmap b = photo();
		Bitmap twice = BitmapEffects.invert(BitmapEffects.invert(b));
		int c = BitmapEffects.gray(b).getPixel(3, 5);
		assertEquals(Color.red(c), Color.green(c));
		assertEquals(Color.green(c), Color.blue(c));
		for (int i = 0; i < 8; i++) {
			// Inverting twice must restore the original, checked along the anti-diagonal from
			// (0,7) to (7,0).
			assertEquals(b.getPixel(i, 7 - i), twice.getPixel(i, 7 - i));
		}
		assertEquals(255 - 60, Color.red(BitmapEffects.invert(b).getPixel(2, 0)));
		assertEquals(b.getPixel(4, 4), BitmapEffects.shiftRgb(b, 0, 0, 0).getPixel(4, 4));
	}

	@Test
	public void parametersChangeTheResult() {
		Bitmap b = photo();
		assertNotEquals(BitmapEffects.saturate(b, -70).getPixel(6, 1), BitmapEffects.saturate(b, 50).getPixel(6, 1));
		int gray = BitmapEffects.saturate(b, -100).getPixel(6, 1);
		// Saturation -100 must give a gray pixel, allowing a difference of 1 between red and blue
		// for rounding.
		assertTrue(Math.abs(Color.red(gray) - Color.blue(gray)) <= 1);
		assertTrue(Color.red(BitmapEffects.contrast(b, 70).getPixel(7, 0)) > Color.red(b.getPixel(7, 0)));
		assertNotEquals(BitmapEffects.blur(b, 1).getPixel(0, 0), BitmapEffects.blur(b, 3).getPixel(0, 0));
		assertEquals(b.getPixel(2, 2), BitmapEffects.gamma(b, 10).getPixel(2, 2));
		// Pixel (1,1) starts with red 30, so brightening by 30 must give exactly 60.
		assertTrue(Color.red(BitmapEffects.brighten(b, 30).getPixel(1, 1)) == 60);
		// Red 30 at (1,0) and red 210 at (7,0) must land in different levels of a 2-level
		// posterize.
		assertEquals(2, new HashSet<>(java.util.Arrays.asList(
				Color.red(BitmapEffects.posterize(b, 2).getPixel(1, 0)), Color.red(BitmapEffects.posterize(b, 2).getPixel(7, 0)))).size());
	}

	@Test
	public void numberedEffectsAreDistinct() {
		Bitmap b = photo();
		HashSet<Integer> seen = new HashSet<>();
		seen.add(BitmapEffects.dxEffect1(b).getPixel(7, 2));
		seen.add(BitmapEffects.dxEffect2(b).getPixel(7, 2));
		seen.add(BitmapEffects.dxEffect22(b).getPixel(7, 2));
		seen.add(BitmapEffects.dxEffect23(b).getPixel(7, 2));
		seen.add(BitmapEffects.dxEffect39(b).getPixel(7, 2));
		// Five different pixels at (7,2) show that the five numbered effects are not aliases of
		// one another.
		assertEquals(5, seen.size());
		FilterImageLoader loader = new FilterImageLoader(org.robolectric.RuntimeEnvironment.getApplication(), 0, 8, 8, b);
		assertEquals(BitmapEffects.dxEffect23(b).getPixel(7, 2),
				loader.applyFilter(jalvira.carframe.car.style.photo.editor.a.FilterType.DXeffect23, null).getPixel(7, 2));
	}
}
