/*
 * Lists a folder's readable entries with icons and shows the folder's path. Taps, the up button
 * and the close button are wired to listener classes that read and change currentDir, currentFiles
 * and mark through this activity. showFiles is the one place the list is rebuilt, and it reads the
 * path label from currentDir, so that field must be set before calling it. Browsing begins at
 * /storage only if that folder exists.
 */
package nordetor.diydic;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import nordetor.dictionary.WordSearcher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * File picker for importing a CSV word list. Browsing starts at /storage; tapping a .csv file asks
 * for the category its words go into.
 */
public class Inputfile extends Activity {
	ListView fileList;
	File[] currentFiles;
	File currentDir;
	TextView parentPathView;
	/* category chosen in the import dialog, stored in the mark column */
	String mark = "add";
	WordSearcher searcher;

	/* show files, newest first */
	public void showFiles(File[] files) {
		// The array is sorted in place, so the caller's currentFiles ends up in the displayed
		// order and list positions index it directly.
		Arrays.sort(files, new LastModifiedComparator(this));
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (File file : files) {
			// The keys icon and fileName are the from-columns of the SimpleAdapter below; a
			// folder, a .csv and any other file each get their own drawable.
			Map<String, Object> map = new HashMap<String, Object>();
			if (file.isDirectory()) {
				map.put("icon", R.drawable.folder);
			} else if (file.getName().endsWith(".csv")) {
				map.put("icon", R.drawable.hopedic);
			} else {
				map.put("icon", R.drawable.file);
			}
			map.put("fileName", file.getName());
			list.add(map);
		}
		fileList.setAdapter(new SimpleAdapter(this, list, R.layout.mylist2,
				new String[] { "icon", "fileName" }, new int[] { R.id.iv1, R.id.tv1 }));
		try {
			// If the canonical path cannot be resolved, the label keeps its previous text.
			parentPathView.setText(currentDir.getCanonicalPath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.inputfile);
		fileList = (ListView) findViewById(R.id.listView);
		parentPathView = (TextView) findViewById(R.id.parentPath);
		File pre = new File("/storage");
		// Without /storage, currentDir stays null and the list has no adapter.
		if (pre.exists()) {
			currentDir = pre;
			currentFiles = pre.listFiles(new InputfileReadableFilter(this));
			showFiles(currentFiles);
		}
		fileList.setOnItemClickListener(new InputfileItemClickListener(this));
		Button upButton = (Button) findViewById(R.id.upPageBtn);
		upButton.setOnClickListener(new InputfileParentDirClickListener(this));
		Button closeButton = (Button) findViewById(R.id.input_close);
		closeButton.setOnClickListener(new InputfileCloseClickListener(this));
	}
}
