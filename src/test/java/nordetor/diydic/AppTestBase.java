/*
 * Shared Robolectric harness. launch resolves the launcher from the package manager and waits for
 * the asset database copy; start and next open activities from intents; openWordList,
 * openWordDetail, confirm and longPressAndPick replay taps. Because the app works on real
 * background threads, waitFor and idleFor spin the paused main looper against wall-clock time, and
 * finishBackgroundWork joins those threads after each test. The row helpers read what ListViews
 * show, while table and count query the database through a fresh WordDatabase.
 */
package nordetor.diydic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import nordetor.database.WordDatabase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as Android does: the launcher activity named by the packaged manifest, then the
 * screens its taps open. Background threads post to the main looper, which is run while waiting.
 */
public abstract class AppTestBase {

	protected Context context;

	@Before
	public void resetProcessState() {
		// The application object is the context used below for the database path, the assets and
		// the package manager.
		context = RuntimeEnvironment.getApplication();
		// Static state outlives an activity within one process; each test is a fresh process.
		MainActivity.shareTn = "time";
		MainActivity.shareMark = "none";
	}

	/**
	 * Lets the app's background threads (refreshes, progress tasks, the exit window) end within the
	 * test that started them, so that none posts to the next test's main looper.
	 */
	@After
	public void finishBackgroundWork() throws InterruptedException {
		boolean running = true;
		// Up to five passes are made, since work posted by a joined thread can start another
		// thread; the loop ends early on a pass that finds none.
		for (int pass = 0; running && pass < 5; pass++) {
			running = false;
			for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
				for (StackTraceElement frame : thread.getValue()) {
					// A thread counts as the app's if any of its frames is in a nordetor class;
					// the test thread itself is skipped so it never joins itself.
					if (frame.getClassName().startsWith("nordetor.") && thread.getKey() != Thread.currentThread()) {
						// Waits at most five seconds per thread, so a stuck thread slows the test
						// but cannot hang it.
						thread.getKey().join(5000);
						running = true;
						break;
					}
				}
			}
			// Runs what the joined threads posted, which may start further threads for the next
			// pass.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Runs the main looper until the condition holds, for at most five seconds. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 5000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// The deadline is checked after the condition, so a condition that becomes true on the
			// last pass still counts.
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
		// With 0 the loop body still runs once before the final idle, so idleFor(0) is a short
		// pause that lets posted work run.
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
		// Equal file length is taken as the end of the copy; for example, a 40960-byte asset means
		// waiting until the file reaches 40960 bytes.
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
			// The activity class is loaded from the intent's component name, so any activity the
			// app names can be started; the cast to T is unchecked.
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			ActivityController<T> controller = Robolectric.buildActivity(type, intent);
			// setup drives the activity through create, start, postCreate, resume and visible.
			return controller.setup().get();
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** Starts the screen the activity asked Android to open last. */
	protected static <T extends Activity> T next(Activity from) {
		// Idles first so that a start posted to the main looper is recorded before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			throw new AssertionError("no activity was started");
		}
		return start(intent);
	}

	/** Taps the logo and the 进入管理 dialog's 确定, as the user opens the word list. */
	protected static MainActivity openWordList(Showstyle home) {
		home.findViewById(R.id.tou_style).performClick();
		// The dialog is taken as the newest one shown, so no other dialog may appear between the
		// tap and the confirm.
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		return next(home);
	}

	/** Taps the word list's row at a list position (the header is 0) and starts the Showdetail it opens. */
	protected static Showdetail openWordDetail(MainActivity main, int position) {
		ListView list = main.findViewById(R.id.view);
		// populateItems lays out the rows so that getChildAt returns views.
		shadowOf(list).populateItems();
		list.performItemClick(list.getChildAt(position), position, 0);
		return next(main);
	}

	/** Presses the dialog's positive button and runs what it posted to the main looper. */
	protected static void confirm(AlertDialog dialog) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Long-presses the row at a list position (headers count) and picks a menu item; returns the dialog shown last. */
	protected static AlertDialog longPressAndPick(ListView list, int position, int item) {
		shadowOf(list).populateItems();
		// getChildAt counts only laid-out rows, so the adapter position is shifted by the first
		// visible position; for example, position 5 with first visible position 2 is child 3.
		list.getChildAt(position - list.getFirstVisiblePosition()).performLongClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** The list's laid-out rows that show a word, leaving out the header. */
	protected static List<View> rowViews(ListView list) {
		shadowOf(list).populateItems();
		List<View> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			// The header row has no word_en view, which is how it is told apart.
			if (list.getChildAt(i).findViewById(R.id.word_en) != null) {
				rows.add(list.getChildAt(i));
			}
		}
		return rows;
	}

	/** The rows the list shows, as "english chinese". */
	protected static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		for (View row : rowViews(list)) {
			rows.add(((TextView) row.findViewById(R.id.word_en)).getText() + " "
					+ ((TextView) row.findViewById(R.id.word_cn)).getText());
		}
		return rows;
	}

	/** The English word of every entry the word list's adapter holds below the header. */
	protected static List<String> englishWords(MainActivity main) {
		ListView list = main.findViewById(R.id.view);
		shadowOf(list).populateItems();
		List<String> words = new ArrayList<>();
		for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
			// Column 1 is word_en, since the app's queries list _id first.
			words.add(((Cursor) list.getItemAtPosition(i)).getString(1));
		}
		return words;
	}

	/** Runs a query on the app's database; each row is its columns joined by a space. */
	protected static List<String> table(String sql) {
		List<String> rows = new ArrayList<>();
		// Opens its own helper; try-with-resources closes the cursor and then the helper, so no
		// connection outlives the call.
		try (WordDatabase db = new WordDatabase(RuntimeEnvironment.getApplication());
				Cursor c = db.getReadableDatabase().rawQuery(sql, null)) {
			while (c.moveToNext()) {
				List<String> columns = new ArrayList<>();
				for (int i = 0; i < c.getColumnCount(); i++) {
					columns.add(c.getString(i));
				}
				rows.add(String.join(" ", columns));
			}
		}
		return rows;
	}

	/** The number a "select count(*)" query on the app's database gives. */
	protected static int count(String sql) {
		try (WordDatabase db = new WordDatabase(RuntimeEnvironment.getApplication());
				Cursor c = db.getReadableDatabase().rawQuery(sql, null)) {
			// Reads the first row's first column; a query that returns no row fails here.
			c.moveToFirst();
			return c.getInt(0);
		}
	}
}
