/*
 * Tests the launcher screen, Showstyle. It covers the first-launch dictionary install; the live
 * search list with its tap, highlight and long press; and the Back sequence that clears, warns,
 * then exits. It also covers the motto, background and logo, which are saved to preferences or app
 * files and read back on the next start. Image picks and crops are answered through receiveResult.
 * ImageProvider answers the gallery's content query, and the local image helper writes the picked
 * files.
 */
package nordetor.diydic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import nordetor.database.WordDatabase;
import nordetor.dictionary.WordEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher screen: search, Back, motto, background and logo. */
@RunWith(RobolectricTestRunner.class)
public class ShowstyleTest extends AppTestBase {

	@Test
	public void firstLaunchCopiesTheDictionaryOnceAndStoresInited() {
		Showstyle screen = launch();
		// inited in the Motto preferences records that the dictionary has been installed.
		assertTrue(context.getSharedPreferences("Motto", 0).getBoolean("inited", false));
		WordDatabase db = new WordDatabase(screen);
		// The installed dictionary holds 16 words.
		assertEquals(16, db.queryWords("time", "none").getCount());
		// Later starts keep the user's words: the asset is not copied again.
		db.insertWord(new WordEntry("riverbank", "河岸"));
		start(screen.getIntent());
		// Idling 300 ms lets any start-up work finish. A count of 17 then shows the added word
		// survived the second start.
		idleFor(300);
		assertEquals(17, db.queryWords("time", "none").getCount());
	}

	@Test
	public void searchListsEnglishAndChineseMatchesTapToastsLongPressSearchesMeaning() {
		Showstyle screen = launch();
		EditText search = screen.findViewById(R.id.ed_style);
		ListView list = screen.findViewById(R.id.query_style);
		search.setText("book");
		assertEquals(Arrays.asList("book 书", "notebook 笔记本"), rows(list));
		search.setText("的");
		// Chinese text is matched against the meanings: every listed word's meaning contains 的.
		assertEquals(Arrays.asList("absolute 绝对的", "abstract 抽象的", "ambiguous 模棱两可的", "ubiquitous 无处不在的",
				"ephemeral 短暂的"), rows(list));
		search.setText("");
		// An empty box empties the list; it does not list every word.
		assertEquals(Arrays.asList(), rows(list));

		search.setText("book");
		// The rows are read first so the list has laid-out children for getChildAt below.
		rows(list);
		list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
		// A tap toasts the row's meaning.
		assertEquals("笔记本", ShadowToast.getTextOfLatestToast());
		rows(list);
		// The tapped row turns light grey, and the other rows stay transparent.
		assertEquals(Color.LTGRAY, ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) list.getChildAt(0).getBackground()).getColor());

		// The listener is called directly. A long press copies the row's meaning into the search
		// box, and that reruns the search, where 书 matches only book.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0,
				list.getItemIdAtPosition(0));
		assertEquals("书", search.getText().toString());
		assertEquals(Arrays.asList("book 书"), rows(list));
	}

	@Test
	public void backClearsResultsThenWarnsThenExitsEveryRegisteredActivity() {
		Showstyle screen = launch();
		Activity words = openWordList(screen);
		ListView list = screen.findViewById(R.id.query_style);
		((EditText) screen.findViewById(R.id.ed_style)).setText("app");
		assertEquals(Arrays.asList("apple 苹果"), rows(list));

		// The first Back only clears the results; it shows no warning.
		back(screen);
		assertEquals(Arrays.asList(), rows(list));

		back(screen);
		// The warning toast appears later, so the test waits for it.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		waitFor(() -> !screen.exitReady); // the 2.5 s window closes: Back only warns again
		back(screen);
		// Because the window has closed, this Back only raises the toast count to two and does not
		// finish.
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertFalse(screen.isFinishing());

		back(screen);
		// A Back inside the window finishes the launcher and the word list opened from it.
		assertTrue(screen.isFinishing());
		assertTrue(words.isFinishing());
	}

	@Test
	public void mottoSavedOnPauseIsShownAtNextStart() {
		Showstyle screen = launch();
		((EditText) screen.findViewById(R.id.ed_style_bottom)).setText("每天进步一点");
		// Pausing saves the motto, and the next start reads it back into ed_style_bottom.
		new Instrumentation().callActivityOnPause(screen);
		Showstyle again = start(screen.getIntent());
		assertEquals("每天进步一点", ((EditText) again.findViewById(R.id.ed_style_bottom)).getText().toString());
	}

	@Test
	public void longPressPicksABackgroundSavedAndShownNowAndAtNextStart() throws Exception {
		Showstyle screen = launch();
		View root = screen.findViewById(R.id.stylelayout);
		// The layout has no background until an image is picked.
		assertNull(root.getBackground());
		root.performLongClick();
		IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

		// ImageProvider is registered under the picker authority, so the returned content uri
		// resolves to the file path set on the next line.
		Robolectric.setupContentProvider(ImageProvider.class, "picker");
		ImageProvider.path = image(1600, 1000, Color.BLUE).getPath();
		shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://picker/images/1")));

		File saved = new File(context.getFilesDir(), "background.png");
		// The picked 1600x1000 image is written to background.png in the app's files directory.
		assertTrue(saved.length() > 0);
		assertEquals(800, BitmapFactory.decodeFile(saved.getPath()).getWidth()); // halved to fit 800x1280
		assertNotNull(root.getBackground());
		Showstyle again = start(screen.getIntent());
		// The next start loads background.png again.
		assertNotNull(again.findViewById(R.id.stylelayout).getBackground());
	}

	@Test
	public void logoDialogCropsANewLogoSavedAndShownAtNextStart() throws Exception {
		Showstyle screen = launch();
		screen.findViewById(R.id.tou_style).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("进入管理", shadowOf(dialog).getTitle().toString());
		// Item 0 stores 1 under tou in Motto and starts a crop request with code 2.
		shadowOf(dialog).clickOnItem(0);
		assertEquals("1", context.getSharedPreferences("Motto", 0).getString("tou", ""));
		IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(2, crop.requestCode);
		assertEquals("true", crop.intent.getStringExtra("crop"));

		Bitmap picked = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		picked.eraseColor(Color.RED);
		// The crop result carries the bitmap in the data extra, and the screen saves it as
		// image2.png.
		shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", picked));
		File saved = new File(context.getFilesDir(), "image2.png");
		assertTrue(saved.length() > 0);
		Showstyle again = start(screen.getIntent());
		Bitmap shown = ((BitmapDrawable) ((ImageView) again.findViewById(R.id.tou_style)).getDrawable()).getBitmap();
		// The next start shows exactly the saved logo.
		assertTrue(BitmapFactory.decodeFile(saved.getPath()).sameAs(shown));

		// A picker that ignores the crop extras returns only the image's uri.
		again.findViewById(R.id.tou_style).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		crop = shadowOf(again).getNextStartedActivityForResult();
		shadowOf(again).receiveResult(crop.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(image(600, 400, Color.GREEN))));
		// Without a data bitmap, the screen loads the image behind the returned uri, so the logo
		// changes.
		assertNotSame(shown, ((BitmapDrawable) ((ImageView) again.findViewById(R.id.tou_style)).getDrawable()).getBitmap());
	}

	@Test
	public void rotationRecreatesTheScreenKeepingTheMotto() {
		launch();
		// launch() runs the first-launch setup. The controller then builds a screen the test can
		// rotate.
		ActivityController<Showstyle> controller = Robolectric.buildActivity(Showstyle.class).setup();
		Showstyle screen = controller.get();
		((EditText) screen.findViewById(R.id.ed_style_bottom)).setText("每天进步一点");
		Configuration landscape = new Configuration(screen.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		// Rotation recreates the activity, and the motto text carries over to the new instance.
		assertTrue(controller.get() != screen);
		assertEquals("每天进步一点", ((EditText) controller.get().findViewById(R.id.ed_style_bottom)).getText().toString());
	}

	@Test
	public void menuKeyOpensStylePopupWhoseButtonCropsAndMenuInsideClosesItClearingSearch() {
		// A touchscreen's window is in touch mode: taps put it there and the Menu key keeps it.
		Instrumentation instrumentation = new Instrumentation();
		instrumentation.setInTouchMode(true);
		Showstyle screen = launch();
		EditText search = screen.findViewById(R.id.ed_style);
		search.setText("cat");
		// On this screen, the options menu shows stylePopup instead of a menu.
		screen.openOptionsMenu();
		assertTrue(screen.stylePopup.isShowing());
		View content = screen.stylePopup.getContentView();
		content.findViewById(R.id.style_set).performClick();
		IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, crop.intent.getAction());
		// style_set starts a GET_CONTENT crop request for a 300 px wide output.
		assertEquals(300, crop.intent.getIntExtra("outputX", 0));

		idleFor(0); // the shown popup's window gives its focusable content the focus
		// As the system does, the key goes to the focused window, the popup's, and on to its focus.
		instrumentation.getUiAutomation().injectInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU), true);
		// Menu inside the popup closes it and empties the search box.
		assertFalse(screen.stylePopup.isShowing());
		assertEquals("", search.getText().toString());
	}

	@Test
	public void manageDialogConfirmOpensTheWordList() {
		// openWordList reaches the word list through the manage dialog's confirm button.
		assertEquals(MainActivity.class, openWordList(launch()).getClass());
	}

	/** A picked image file of one colour. */
	private File image(int width, int height, int color) throws Exception {
		// The width is part of the file name, so images of different widths get separate files.
		File image = new File(context.getCacheDir(), "picked-" + width + ".png");
		Bitmap picked = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		picked.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(image)) {
			picked.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return image;
	}

	private static void back(Activity screen) {
		// onKeyDown is called on the activity directly, without going through the window's
		// dispatch.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Serves a picked image as the gallery does: a row whose DATA column is the file path. */
	public static class ImageProvider extends ContentProvider {
		/**
		 * The path is static so the test can set it, because Robolectric creates the provider
		 * instance itself.
		 */
		static String path;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Every query returns one row holding only the DATA column, whatever the uri or
			// projection.
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			cursor.addRow(new Object[] { path });
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			// Only query returns data; the other overrides return fixed values.
			return "image/png";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
