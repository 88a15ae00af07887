/*
 * Exercises the own list screen (Ownselect). The own helper fills it by adding words through the
 * query screen's long-press menu. Each test then works on the list through sorting, the detail
 * screen, the long-press menu, the settings popup, the batch bar or CSV export, and checks the
 * visible rows, the owndic table and the files written. Edits, deletes and exports finish later,
 * so the checks that follow them poll the count text, the rows or the progress dialog until the
 * change shows. settingsPopup serves two purposes: it holds the size and colour settings, and once
 * a row is ticked it holds the batch bar.
 */
package nordetor.diydic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The own list (自选), reached from the word list after adding words to it. */
@RunWith(RobolectricTestRunner.class)
public class OwnselectTest extends AppTestBase {

	@Test
	public void ownListCountsSortsAndOpensAnEditableDetail() {
		Ownselect own = own("river", "apple", "cat");
		ListView list = own.findViewById(R.id.select_lv);
		// The words were added in the order river, apple, cat, and the list opens newest first, so
		// cat heads it.
		assertEquals("库存单词量 : 3", count(own));
		assertEquals(Arrays.asList("cat 猫", "apple 苹果", "river 河流"), rows(list));
		own.findViewById(R.id.select_name).performClick();
		// select_name sorts by the English word. select_time then brings back the newest first
		// order.
		assertEquals(Arrays.asList("apple 苹果", "cat 猫", "river 河流"), rows(list));
		own.findViewById(R.id.select_time).performClick();
		assertEquals(Arrays.asList("cat 猫", "apple 苹果", "river 河流"), rows(list));

		// Position 2 is apple, because position 0 is the header and cat sits at 1.
		shadowOf(list).performItemClick(2);
		Own_Showdetail detail = next(own);
		assertEquals("apple", ((TextView) detail.findViewById(R.id.en)).getText().toString());
		assertEquals("苹果", ((TextView) detail.findViewById(R.id.cn)).getText().toString());
		detail.findViewById(R.id.own_showdetail_update).performClick();
		AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) edit.findViewById(R.id.dialog_update_cn)).setText(" 红苹果 ");
		// The meaning was typed with spaces around it, and the table check below shows it stored
		// as 红苹果, so saving trims it.
		confirm(edit);
		assertTrue(detail.isFinishing());
		// This query has no ORDER BY, so rows come back in stored order (river, apple, cat), not
		// in the list's order.
		assertEquals(Arrays.asList("river 河流", "apple 红苹果", "cat 猫"), table("select word_en, word_cn from owndic"));

		shadowOf(list).performItemClick(1);
		Own_Showdetail detail2 = next(own);
		detail2.findViewById(R.id.own_showdetail_back).performClick();
		assertTrue(detail2.isFinishing());
		own.findViewById(R.id.ownselect_back).performClick();
		assertTrue(own.isFinishing());
	}

	@Test
	public void longPressMenuBatchesDeletesEditsShowsAndCopies() {
		Ownselect own = own("river", "apple", "cat");
		ListView list = own.findViewById(R.id.select_lv);
		// The first number is the list position, counted past the header; the second is the menu
		// item, which the trailing comment names.
		longPressAndPick(list, 2, 4); // 复制词条
		ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// A copied entry puts the English word and its meaning on separate lines.
		assertEquals("apple\n苹果", clip.getPrimaryClip().getItemAt(0).getText().toString());
		longPressAndPick(list, 2, 3); // 查看详情
		Intent detail = shadowOf(own).getNextStartedActivity();
		assertEquals(Own_Showdetail.class.getName(), detail.getComponent().getClassName());
		assertEquals("apple", detail.getStringExtra("word_en"));
		AlertDialog edit = longPressAndPick(list, 2, 2); // 修改词条
		((EditText) edit.findViewById(R.id.dialog_update_cn)).setText("红苹果");
		confirm(edit);
		// The edited row appears only after the list reloads, so the test polls for it instead of
		// asserting at once.
		waitFor(() -> rows(list).contains("apple 红苹果"));
		// Row 1 is still cat after the edit, and deleting it brings the count from 3 to 2.
		confirm(longPressAndPick(list, 1, 1)); // 删除词条, confirmed
		waitFor(() -> count(own).equals("库存单词量 : 2"));
		assertEquals(Arrays.asList("apple 红苹果", "river 河流"), rows(list));
		longPressAndPick(list, 1, 0); // 批量管理
		// Batch management reuses settingsPopup as the batch bar, with check_del among its
		// buttons.
		assertTrue(own.settingsPopup.isShowing());
		assertTrue(own.settingsPopup.getContentView().findViewById(R.id.check_del).isShown());
	}

	@Test
	public void rowsUnderTheHeaderAreCountedFromOne() {
		Ownselect own = own("river", "apple");
		ListView list = own.findViewById(R.id.select_lv);
		shadowOf(list).performItemClick(0); // the header
		// Clicking the header starts nothing, so row positions begin at 1.
		assertNull(shadowOf(own).getNextStartedActivity());
		shadowOf(list).performItemClick(2);
		// With river added first and apple second, newest first gives apple at 1 and river at 2.
		assertEquals("river", shadowOf(own).getNextStartedActivity().getStringExtra("word_en"));
	}

	@Test
	public void settingsPopupChangesSizeColourAndLines() {
		Ownselect own = own("river", "apple");
		ListView list = own.findViewById(R.id.select_lv);
		View set = settings(own);
		((SeekBar) set.findViewById(R.id.seekbar_text)).setProgress(30);
		((SeekBar) set.findViewById(R.id.seekbar_color)).setProgress(100);
		set.findViewById(R.id.own_radio_show).performClick();
		// A text bar at 30 gives 30sp. applyDimension turns that into the pixel size that
		// getTextSize reports.
		float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30,
				own.getResources().getDisplayMetrics());
		for (View row : rowViews(list)) {
			for (int id : new int[] { R.id.word_en, R.id.word_cn }) {
				TextView text = row.findViewById(id);
				assertEquals(size, text.getTextSize(), 0.01);
				// A colour bar at 100 gives rgb(100, 0, 100), and both the English and the meaning
				// views take it.
				assertEquals(Color.rgb(100, 0, 100), text.getCurrentTextColor());
			}
			// own_radio_show lets the meaning wrap; own_radio_ellipsis puts it back on a single
			// line.
			assertFalse(((TextView) row.findViewById(R.id.word_cn)).isSingleLine());
		}
		set.findViewById(R.id.own_radio_ellipsis).performClick();
		for (View row : rowViews(list)) {
			assertTrue(((TextView) row.findViewById(R.id.word_cn)).isSingleLine());
		}
	}

	@Test
	public void colourBarBandsColourTheRows() {
		Ownselect own = own("river");
		ListView list = own.findViewById(R.id.select_lv);
		SeekBar colour = settings(own).findViewById(R.id.seekbar_color);
		// The colour bar works in bands. Progress 100 gives rgb(100, 0, 100), 200 gives rgb(100,
		// 50, 100), and 350 gives rgb(0, 100, 50).
		colour.setProgress(200);
		assertEquals(Color.rgb(100, 50, 100), firstColour(list));
		colour.setProgress(350);
		assertEquals(Color.rgb(0, 100, 50), firstColour(list));
	}

	@Test
	public void batchBarTicksSelectsAllCancelsAndDeletes() {
		Ownselect own = own("river", "apple", "cat");
		ListView list = own.findViewById(R.id.select_lv);
		// Ticking any row's checkbox opens the batch bar, so no separate button press is needed.
		tick(list, 0);
		View bar = own.settingsPopup.getContentView();
		assertTrue(own.settingsPopup.isShowing());
		bar.findViewById(R.id.check_all).performClick();
		assertEquals(Arrays.asList(true, true, true), ticks(list));
		// After select all, check_cancle is shown, and clicking it clears every tick.
		assertTrue(bar.findViewById(R.id.check_cancle).isShown());
		bar.findViewById(R.id.check_cancle).performClick();
		assertEquals(Arrays.asList(false, false, false), ticks(list));

		tick(list, 0);
		// Rows 0 and 2 are cat and river, so only apple should survive the delete.
		tick(list, 2);
		bar.findViewById(R.id.check_del).performClick();
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		// The delete runs behind a progress dialog. The test waits until both the count has
		// changed and the dialog has closed before it reads the rows and the table.
		waitFor(() -> count(own).equals("库存单词量 : 1") && !own.progressDialog.isShowing());
		assertEquals(Arrays.asList("apple 苹果"), rows(list));
		assertEquals(Arrays.asList("apple"), table("select word_en from owndic"));
	}

	@Test
	public void exportWritesTheOwnListToCsv() throws Exception {
		Ownselect own = own("river", "apple");
		File csv = export(own);
		// Each word and each meaning becomes its own line ending in a comma. The words come in
		// stored order, river then apple, not in the list's order.
		assertEquals("river,\n河流,\napple,\n苹果,\n", read(csv));
		assertFalse(new File(csv + ".bak").exists());
	}

	@Test
	public void exportKeepsTheOlderFileAsBackup() throws Exception {
		Ownselect own = own("cat");
		File old = new File(Environment.getExternalStorageDirectory(), "hopedic/自选词库.csv");
		old.getParentFile().mkdirs();
		// A file is placed at the export path first; after the export its old content must be
		// found in the .bak file.
		Files.write(old.toPath(), "book,\n书,\n".getBytes(StandardCharsets.UTF_8));
		File csv = export(own);
		assertEquals("cat,\n猫,\n", read(csv));
		assertEquals("book,\n书,\n", read(new File(csv + ".bak")));
	}

	/**
	 * Clicks export and confirms the prompt. Because the file is written in the background, it
	 * then waits for the progress dialog to close before returning the fixed export path.
	 */
	private File export(Ownselect own) {
		own.findViewById(R.id.ownselect_out).performClick();
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		// The cast relies on the progress dialog being the latest dialog once the prompt is
		// confirmed.
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		waitFor(() -> !progress.isShowing());
		return new File(Environment.getExternalStorageDirectory(), "hopedic/自选词库.csv");
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	private static View settings(Ownselect own) {
		own.findViewById(R.id.ownselect_set).performClick();
		assertTrue(own.settingsPopup.isShowing());
		return own.settingsPopup.getContentView();
	}

	private static int firstColour(ListView list) {
		return ((TextView) rowViews(list).get(0).findViewById(R.id.word_en)).getCurrentTextColor();
	}

	private static void tick(ListView list, int row) {
		rowViews(list).get(row).findViewById(R.id.checkBox2).performClick();
	}

	private static List<Boolean> ticks(ListView list) {
		List<Boolean> ticks = new ArrayList<>();
		for (View row : rowViews(list)) {
			ticks.add(((CheckBox) row.findViewById(R.id.checkBox2)).isChecked());
		}
		return ticks;
	}

	private static String count(Ownselect own) {
		// The list is laid out on every call, and the tests poll this method inside waitFor until
		// the count text changes.
		shadowOf((ListView) own.findViewById(R.id.select_lv)).populateItems();
		return ((TextView) own.findViewById(R.id.select_counts)).getText().toString();
	}

	/** Adds each word to the own list from the query screen's menu, then opens the own list. */
	private Ownselect own(String... words) {
		MainActivity main = openWordList(launch());
		main.findViewById(R.id.main_select).performClick();
		QueryActivity query = next(main);
		for (String word : words) {
			((EditText) query.findViewById(R.id.query_et)).setText(word);
			// Each word is typed into the query box, and item 2 of its first result row adds it to
			// owndic.
			longPressAndPick(query.findViewById(R.id.view2), 0, 2); // 加入自选
		}
		// The query screen is closed, and the own list is then opened from the word list's bottom
		// button.
		query.findViewById(R.id.queryactivity_back).performClick();
		main.findViewById(R.id.main_menu_bottom).performClick();
		return next(main);
	}
}
