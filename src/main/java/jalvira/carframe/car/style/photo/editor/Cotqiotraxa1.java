package jalvira.carframe.car.style.photo.editor;

import android.app.Application;
import android.content.Context;

import com.a.a.a.a.b.c;
import com.a.a.b.g_2;

/**
 * Application subclass, so the image loader setup runs once per process before any activity is
 * created.
 */
public class Cotqiotraxa1 extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		initImageLoader(getApplicationContext());
	}

	public static void initImageLoader(Context context) {
		// The configuration is applied once here. Later calls to g_2.a() reuse it and do not
		// configure again.
		com.a.a.b.h config = new com.a.a.b.j(
				context).a(3).a().a(new c())
				.b(50 * 1024 * 1024).a(com.a.a.b.a.h.LIFO).b().c();
		g_2.a().a(config);
	}
}
