/*
 * Exercises both file browsers on a real /storage folder. A fresh test folder is filled with files
 * whose modification times fix the list order, and the screens are opened from the word list's
 * header menu. Taps, long presses and dialogs are then replayed. Exports are checked through the
 * CSV lines written, and imports through the dicdiy rows that appear, including the round trip of
 * an exported file. Each test deletes its folder afterwards and removes /storage only if it
 * created it.
 */
package nordetor.diydic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The export (Outputfile) and import (Inputfile) browsers, starting at /storage. */
@RunWith(RobolectricTestRunner.class)
public class FileBrowserTest extends AppTestBase {

	private final File storage = new File("/storage");
	private boolean madeStorage;
	private File dir;

	@Before
	public void makeTestFolder() {
		// mkdir returns false when /storage already exists, so madeStorage records whether the
		// cleanup may delete it.
		madeStorage = storage.mkdir();
		// nanoTime keeps the folder name unique, so leftovers from another run cannot change the
		// listing.
		dir = new File(storage, "hd-browser-test-" + System.nanoTime());
		assertTrue(dir.mkdir());
	}

	@After
	public void removeTestFolder() throws Exception {
		delete(dir);
		if (madeStorage) {
			storage.delete();
		}
	}

	@Test
	public void outputfileBrowsesAndExportsACategory() throws Exception {
		new File(dir, "sub").mkdir();
		// entry only sets the age; at 30 seconds, sub is the oldest and lists last.
		entry("sub", 30);
		write("words.csv", 20, "x");
		write("note.txt", 10, "x");
		Outputfile out = open(openWordList(launch()), 2);
		ListView list = out.findViewById(R.id.listView);
		View bottom = out.findViewById(R.id.outfile_bottom);
		// The bottom bar is hidden while /storage itself is shown and appears once inside a
		// subfolder.
		assertEquals(View.GONE, bottom.getVisibility());

		tap(list, dir.getName());
		// Newest first: note.txt is 10 s old, words.csv 20 s and sub 30 s.
		assertEquals(Arrays.asList("note.txt", "words.csv", "sub"), names(list));
		assertEquals(Arrays.asList(R.drawable.file, R.drawable.hopedic, R.drawable.folder), icons(list));
		assertEquals(dir.getPath(), ((TextView) out.findViewById(R.id.parentPath)).getText().toString());
		assertEquals(View.VISIBLE, bottom.getVisibility());
		tap(list, "sub");
		assertEquals(new ArrayList<String>(), names(list));
		up(out);
		assertEquals(3, names(list).size());
		up(out);
		assertTrue(names(list).contains(dir.getName()));
		assertEquals(View.GONE, bottom.getVisibility());
		up(out);
		// /storage acts as the root, so a third up from sub shows this toast.
		assertEquals("已到根目录", ShadowToast.getTextOfLatestToast());

		tap(list, dir.getName());
		out.findViewById(R.id.add_folder).performClick();
		// Confirming without typing uses the dialog's prefilled name.
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(new File(dir, "新建文件夹").isDirectory());
		// The listing refreshes through a delayed message, so the test waits for it.
		waitFor(() -> names(list).contains("新建文件夹"));

		rename(list, "note.txt", "memo.txt");
		waitFor(() -> names(list).contains("memo.txt") && !names(list).contains("note.txt"));

		((Spinner) out.findViewById(R.id.check_out)).setSelection(2);
		// idleFor(0) lets the spinner's selection listener run before the name is typed.
		idleFor(0);
		((EditText) out.findViewById(R.id.edit_out)).setText("six");
		out.findViewById(R.id.button1_sure).performClick();
		File csv = new File(dir, "six.csv");
		// Export shows a progress dialog and refreshes the list; both must finish before the file
		// is read.
		waitFor(() -> names(list).contains("six.csv") && !ShadowDialog.getLatestDialog().isShowing());
		// Each word is written as an English line followed by a Chinese line; spinner item 2
		// yields these two words.
		assertEquals(Arrays.asList("ambiguous", "模棱两可的", "contemplate", "沉思"), Files.readAllLines(csv.toPath()));

		out.findViewById(R.id.button1_sure).performClick();
		// Exporting again to six.csv is refused because the file now exists.
		assertEquals("文件重名,请重新填写", ShadowToast.getTextOfLatestToast());
		out.findViewById(R.id.button2_cancel).performClick();
		assertTrue(out.isFinishing());
	}

	@Test
	public void outputfileRefusesExistingNames() throws Exception {
		new File(dir, "sub").mkdir();
		write("a.csv", 20, "apple");
		write("b.csv", 10, "book");
		Outputfile out = open(openWordList(launch()), 2);
		ListView list = out.findViewById(R.id.listView);
		tap(list, dir.getName());

		out.findViewById(R.id.add_folder).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.dialog_folder_name)).setText("sub");
		confirm(dialog);
		assertEquals("文件夹已经存在", ShadowToast.getTextOfLatestToast());

		rename(list, "a.csv", "b.csv");
		assertEquals("文件已经存在", ShadowToast.getTextOfLatestToast());
		// A refused rename leaves both files' contents untouched.
		assertEquals(Arrays.asList("apple"), Files.readAllLines(new File(dir, "a.csv").toPath()));
		assertEquals(Arrays.asList("book"), Files.readAllLines(new File(dir, "b.csv").toPath()));

		up(out);
		out.findViewById(R.id.exit_out).performClick();
		assertTrue(out.isFinishing());
	}

	@Test
	public void inputfileBrowsesAndImportsPairsIntoACategory() throws Exception {
		new File(dir, "empty").mkdir();
		entry("empty", 30);
		// The own list's export format: every value followed by a comma; the odd last line has no pair.
		File csv = write("own.csv", 20, "kiwi,", "猕猴桃,", "plum", "李子", "orphan");
		write("readme.txt", 10, "x");
		Inputfile in = open(openWordList(launch()), 1);
		ListView list = in.findViewById(R.id.listView);

		tap(list, dir.getName());
		// Same newest-first order as the export browser: readme.txt 10 s, own.csv 20 s, empty 30
		// s.
		assertEquals(Arrays.asList("readme.txt", "own.csv", "empty"), names(list));
		assertEquals(Arrays.asList(R.drawable.file, R.drawable.hopedic, R.drawable.folder), icons(list));
		tap(list, "empty");
		assertEquals("文件夹是空的", ShadowToast.getTextOfLatestToast());
		// Opening an empty folder only shows a toast, and the listing stays on the test folder.
		assertEquals(3, names(list).size());
		in.findViewById(R.id.upPageBtn).performClick();
		assertTrue(names(list).contains(dir.getName()));
		in.findViewById(R.id.upPageBtn).performClick();
		assertEquals("已到根目录", ShadowToast.getTextOfLatestToast());

		// gap.csv, at 5 s, lists first; it is written while /storage is shown and seen after
		// re-entering the folder.
		File gap = write("gap.csv", 5, "fig", "", "pear", "梨"); // an empty line is an empty value
		tap(list, dir.getName());
		// Spinner item 4 sends the words to mark three, which already holds abstract; trailing
		// commas are dropped, and orphan, with no partner line, is skipped.
		importFile(list, "own.csv", csv.getPath(), 4);
		assertEquals(Arrays.asList("abstract 抽象的", "kiwi 猕猴桃", "plum 李子"), words("mark='three'"));
		assertEquals(new ArrayList<String>(), words("word_en like '%orphan%' or word_cn like '%,%'"));
		importFile(list, "gap.csv", gap.getPath(), 4);
		// The empty line becomes an empty Chinese value, so the joined row reads "fig " with a
		// trailing space.
		assertEquals(Arrays.asList("fig ", "pear 梨"), words("mark='three' and word_en in ('fig', 'pear')"));

		tap(list, "own.csv");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.dialog_inputfile_path)).setText(dir.getPath());
		// A path naming a folder is rejected with a toast and no progress dialog, so the import
		// dialog is still the latest.
		confirm(dialog);
		assertEquals("无此文件或文件类型不对", ShadowToast.getTextOfLatestToast());
		assertEquals(dialog, ShadowDialog.getLatestDialog());
		in.findViewById(R.id.input_close).performClick();
		assertTrue(in.isFinishing());
	}

	@Test
	public void outputfileCsvImportsBackUnchanged() throws Exception {
		MainActivity main = openWordList(launch());
		Outputfile out = open(main, 2);
		ListView outList = out.findViewById(R.id.listView);
		tap(outList, dir.getName());
		((Spinner) out.findViewById(R.id.check_out)).setSelection(1);
		idleFor(0);
		((EditText) out.findViewById(R.id.edit_out)).setText("eight");
		out.findViewById(R.id.button1_sure).performClick();
		waitFor(() -> names(outList).contains("eight.csv") && !ShadowDialog.getLatestDialog().isShowing());
		out.findViewById(R.id.button2_cancel).performClick();

		Inputfile in = open(main, 1);
		ListView list = in.findViewById(R.id.listView);
		tap(list, dir.getName());
		// Importing the exported eight.csv into spinner item 0 gives rows with mark add and the
		// same words in the same order.
		importFile(list, "eight.csv", new File(dir, "eight.csv").getPath(), 0);
		assertEquals(Arrays.asList("notebook 笔记本", "ubiquitous 无处不在的", "ephemeral 短暂的"),
				words("mark='add'"));
	}

	/** Taps a .csv, checks the dialog's path, picks a category and imports, waiting for the progress dialog to close. */
	private void importFile(ListView list, String name, String path, int category) {
		tap(list, name);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(path, ((EditText) dialog.findViewById(R.id.dialog_inputfile_path)).getText().toString());
		((Spinner) dialog.findViewById(R.id.spinner_inputfile)).setSelection(category);
		// Lets the category spinner's selection listener run before the confirm.
		idleFor(0);
		confirm(dialog);
		Dialog progress = ShadowDialog.getLatestDialog();
		// A ProgressDialog here shows the import started; waiting for it to close covers the
		// background insert.
		assertTrue(progress instanceof ProgressDialog);
		waitFor(() -> !progress.isShowing());
	}

	/** The header button's main menu, item 1 import or 2 export, and the screen it starts. */
	private <T extends Activity> T open(MainActivity main, int item) {
		// main_sou opens the popup menu whose pop_list holds the import and export items.
		main.findViewById(R.id.main_sou).performClick();
		ListView menu = main.menuPopup.getContentView().findViewById(R.id.pop_list);
		menu.performItemClick(null, item, item);
		return next(main);
	}

	private static void up(Activity screen) {
		screen.findViewById(R.id.upPageBtn).performClick();
	}

	private static void tap(ListView list, String name) {
		int position = names(list).indexOf(name);
		assertTrue(name + " listed", position >= 0);
		// Only position and id are passed, with no row view.
		list.performItemClick(null, position, position);
		idleFor(0);
	}

	private static void rename(ListView list, String from, String to) {
		int position = names(list).indexOf(from);
		// The long-click listener is called directly with the position, which opens the rename
		// dialog prefilled with the name.
		list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		EditText name = dialog.findViewById(R.id.dialog_folder_name);
		assertEquals(from, name.getText().toString());
		name.setText(to);
		confirm(dialog);
	}

	private static List<String> names(ListView list) {
		return column(list, "fileName");
	}

	private static List<Object> icons(ListView list) {
		return column(list, "icon");
	}

	@SuppressWarnings("unchecked")
	private static <T> List<T> column(ListView list, String key) {
		List<T> out = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Adapter items are the maps showFiles built, so the key icon or fileName reads one
			// column.
			out.add((T) ((Map<String, Object>) list.getAdapter().getItem(i)).get(key));
		}
		return out;
	}

	/** The dictionary's "english chinese" pairs that match the condition, in insertion order. */
	private static List<String> words(String where) {
		// The condition is pasted into the SQL as written; order by _id gives insertion order.
		return table("select word_en, word_cn from dicdiy where " + where + " order by _id");
	}

	/** A file in the test folder, modified the given seconds ago. */
	private File write(String name, int secondsAgo, String... lines) throws Exception {
		Files.write(new File(dir, name).toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
		return entry(name, secondsAgo);
	}

	private File entry(String name, int secondsAgo) {
		File f = new File(dir, name);
		// setLastModified takes milliseconds, hence secondsAgo times 1000 as a long, which avoids
		// int overflow.
		f.setLastModified(System.currentTimeMillis() - secondsAgo * 1000L);
		return f;
	}

	private static void delete(File f) {
		// Children go first because File.delete fails on a folder that is not empty; listFiles is
		// null for a plain file, which ends the recursion.
		File[] inside = f.listFiles();
		if (inside != null) {
			for (File child : inside) {
				delete(child);
			}
		}
		f.delete();
	}
}
