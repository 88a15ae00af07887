package nordetor.diydic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does: the launcher activity named by the packaged manifest, then the
 * screens its taps open. Background threads post to the main looper, which is run while waiting.
 */
public abstract class AppTestBase {

	protected Context context;

	@Before
	public void resetProcessState() {
		context = RuntimeEnvironment.getApplication();
		// Static state outlives an activity within one process; each test is a fresh process.
		MainActivity.shareTn = "time";
		MainActivity.shareMark = "none";
	}

	/** Runs the main looper until the condition holds, for at most five seconds. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 5000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached in 5 s");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Runs the main looper for the given real time, for work posted after a fixed delay. */
	protected static void idleFor(long millis) {
		long end = System.currentTimeMillis() + millis;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		} while (System.currentTimeMillis() < end);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the manifest's launcher activity and waits until the bundled dictionary is copied. */
	protected Showstyle launch() {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = start(intent);
		File db = context.getDatabasePath("nordetor_dicdiy");
		long size = bundledSize();
		waitFor(() -> db.length() == size);
		return (Showstyle) activity;
	}

	private long bundledSize() {
		try (java.io.InputStream in = context.getAssets().open("nordetor_dicdiy")) {
			return in.readAllBytes().length;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Starts the activity an intent names, through create, start, resume and visible. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T start(Intent intent) {
		try {
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			ActivityController<T> controller = Robolectric.buildActivity(type, intent);
			return controller.setup().get();
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** Starts the screen the activity asked Android to open last. */
	protected static <T extends Activity> T next(Activity from) {
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			throw new AssertionError("no activity was started");
		}
		return start(intent);
	}
}
