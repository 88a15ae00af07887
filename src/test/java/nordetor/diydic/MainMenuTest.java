/*
 * Drives the word list screen through Robolectric. Each test opens it from the launcher screen,
 * taps its header menu, its Menu key popup or its bottom buttons, and checks what follows: the
 * activity started next, the dialog or toast shown, or which screens are finishing. The private
 * helpers keep the popup item click and the started activity lookup in one place, so each test
 * reads as a sequence of taps.
 */
package nordetor.diydic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The word list's main menu, its Menu key style popup and its bottom buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends AppTestBase {

	/** Taps the list header's menu button and then the menu's item at pos. */
	private static void menuItem(MainActivity main, int pos) {
		// The header button has to reopen the popup on every call, because picking an item may
		// close it; the assert stops a test that would otherwise click into a hidden list.
		main.findViewById(R.id.main_sou).performClick();
		assertTrue(main.menuPopup.isShowing());
		ListView items = main.menuPopup.getContentView().findViewById(R.id.pop_list);
		// populateItems lays the popup's list out, so getChildAt(pos) returns a row view instead
		// of null.
		shadowOf(items).populateItems();
		items.performItemClick(items.getChildAt(pos), pos, pos);
	}

	private static String started(MainActivity main) {
		// getNextStartedActivity removes the intent it returns, so each call sees only the
		// activity started since the previous check.
		return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
	}

	private static String text(AlertDialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void headerMenuOpensBatchImportExportStatisticsAndAbout() {
		MainActivity main = openWordList(launch());
		menuItem(main, 1);
		assertEquals(Inputfile.class.getName(), started(main));
		menuItem(main, 2);
		assertEquals(Outputfile.class.getName(), started(main));

		menuItem(main, 3);
		AlertDialog stats = ShadowAlertDialog.getLatestAlertDialog();
		// These counts come from the dictionary installed by launch. Adding or removing a seed
		// word, or changing a seed word's mark, changes the expected numbers.
		assertEquals("16", text(stats, R.id.tv_all));
		assertEquals("1", text(stats, R.id.tv_add));
		assertEquals("2", text(stats, R.id.tv_eight));
		assertEquals("2", text(stats, R.id.tv_six));
		assertEquals("3", text(stats, R.id.tv_four));
		assertEquals("1", text(stats, R.id.tv_three));
		assertEquals("2", text(stats, R.id.tv_high));
		assertEquals("2", text(stats, R.id.tv_junior));
		assertEquals("3", text(stats, R.id.tv_primary));
		// The statistics dialog is confirmed so that it is no longer the latest dialog when the
		// about dialog is checked.
		confirm(stats);

		menuItem(main, 4);
		assertEquals("关于信息", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

		// Item 0 runs last because it leaves the popup showing with batch controls such as
		// check_ch. After it, the popup no longer holds the ordinary item list.
		menuItem(main, 0);
		assertEquals("批量管理", ShadowToast.getTextOfLatestToast());
		assertTrue(main.menuPopup.isShowing());
		assertTrue(main.menuPopup.getContentView().findViewById(R.id.check_ch) != null);
	}

	@Test
	public void menuKeyStyleButtonExitsTheApp() {
		Showstyle showstyle = launch();
		MainActivity main = openWordList(showstyle);
		View decor = main.getWindow().getDecorView();
		// A full press is sent, down then up, as a real key gives it.
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		assertTrue(main.stylePopup.isShowing());
		main.stylePopup.getContentView().findViewById(R.id.style_set).performClick();
		// The popup's style_set button ends both the word list and the launcher it was opened
		// from.
		assertTrue(main.isFinishing());
		assertTrue(showstyle.isFinishing());
	}

	@Test
	public void bottomButtonsOpenQueryOwnListAndAdd() {
		MainActivity main = openWordList(launch());
		main.findViewById(R.id.main_select).performClick();
		assertEquals(QueryActivity.class.getName(), started(main));
		main.findViewById(R.id.main_menu_bottom).performClick();
		assertEquals(Ownselect.class.getName(), started(main));
		main.findViewById(R.id.main_add).performClick();
		assertEquals(AddActivity.class.getName(), started(main));
		// main_add finishes the word list, which QueryAddTest also checks, so it is the last
		// button clicked here.
		assertTrue(main.isFinishing());
	}
}
