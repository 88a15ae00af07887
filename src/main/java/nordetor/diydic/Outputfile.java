/*
 * Runs a file browser for picking where to save the words as a CSV file. It starts at /storage,
 * lists the entries that ReadableFileFilter accepts, sorts them with FileTimeComparator, and picks
 * an icon for folders, for .csv files and for all other files. Listeners step into folders, go up,
 * rename on long press, and save through SaveCsvClickListener, while the spinner's
 * LevelSpinnerListener sets mark (default "add"). currentDir and currentFiles are the state these
 * listeners share with showFiles, which rebuilds the list from whatever array it is given.
 */
package nordetor.diydic;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import nordetor.database.WordDatabase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Outputfile extends Activity {
	ListView fileList;
	File [] currentFiles;
	Button upButton;
	TextView parentPathView;
	String currentPath;
	File currentDir;
	LinearLayout topPanel;
	LinearLayout bottomPanel;
	Button addFolderButton;
	Button exitButton;
	EditText fileNameEdit;
	String mark = "add";
	int screenWidth;
	int screenHeight;
	private ArrayAdapter spinnerAdapter;
	private String[] planteFileOptions;
	Spinner checkSpinner;
	/**
	 * Number of rows the list is meant to hold.
	 */
	int listRows = 8;
	WordDatabase dbHelper;
	Handler handler = new OutputHandler(this);
	/* initialization views */
	private void initViews(){
		// Depends on screenWidth and screenHeight, so onCreate has to measure the screen before
		// calling it.
		topPanel = (LinearLayout)findViewById(R.id.out_top_panel);
		ViewGroup.LayoutParams paratop = topPanel.getLayoutParams();
		if (screenWidth < screenHeight) {
			paratop.height = (int) Math.round(screenHeight * 0.1);
		} else {
			paratop.height = (int) Math.round(screenHeight * 0.1);
		}
		topPanel.setLayoutParams(paratop);
		bottomPanel=(LinearLayout)findViewById(R.id.outfile_bottom);
		// The bottom panel and the new-folder button start hidden.
		bottomPanel.setVisibility(View.GONE);
		fileList = (ListView)findViewById(R.id.listView);
		upButton = (Button)findViewById(R.id.upPageBtn);
		upButton.setHeight((int)Math.round(screenHeight*0.06));
		parentPathView = (TextView)findViewById(R.id.parentPath);
		addFolderButton = (Button)findViewById(R.id.add_folder);
		addFolderButton.setVisibility(View.GONE);
		addFolderButton.setHeight((int)Math.round(screenHeight*0.06));
		addFolderButton.setOnClickListener(new NewFolderClickListener(this));
		exitButton = (Button)findViewById(R.id.exit_out);
		exitButton.setHeight((int)Math.round(screenHeight*0.06));
		exitButton.setOnClickListener(new FinishClickListener(this));
		fileNameEdit = (EditText)findViewById(R.id.edit_out);
		checkSpinner = (Spinner)findViewById(R.id.check_out);
		checkSpinner.setMinimumHeight((int)Math.round(screenHeight*0.06));
		planteFileOptions = getResources().getStringArray(R.array.plante_file);
		spinnerAdapter = new ArrayAdapter<String>(this,R.layout.main_topmenu_lv,R.id.main_topmenu_lvid,planteFileOptions);
		checkSpinner.setAdapter(spinnerAdapter);
		checkSpinner.setOnItemSelectedListener(new LevelSpinnerListener(this));
		// If /storage is missing, nothing is listed and the path label is never set.
		File pre = new File("/storage");
		if(pre.exists()){
			currentDir = pre;
			currentFiles = pre.listFiles();
			// The filtered listing replaces the unfiltered one, so only accepted entries are
			// shown.
			currentFiles = currentDir.listFiles(new ReadableFileFilter(this));
			showFiles(currentFiles);
		}
		fileList.setOnItemClickListener(new FolderItemClickListener(this));
		fileList.setOnItemLongClickListener(new RenameLongClickListener(this));
		upButton.setOnClickListener(new ParentDirClickListener(this));
		Button sureButton = (Button)findViewById(R.id.button1_sure);
		sureButton.setOnClickListener(new SaveCsvClickListener(this));
		Button cancelButton = (Button)findViewById(R.id.button2_cancel);
		cancelButton.setOnClickListener(new FinishClickListener2(this));
	}
	/* show files */
	public void showFiles(File [] files){
		// Builds one map per file, holding an icon resource and the name, for a SimpleAdapter
		// bound to mylist2.
		List<Map<String,Object>> list = new ArrayList<Map<String,Object>>(); 
		for(int i=0;i<files.length;i++){
			// Sorts the given array in place, so once the loop ends the array's order matches the
			// rows shown.
			Arrays.sort(files, new FileTimeComparator(this));
			// The type is the last four characters of the full path, so "/storage/words.csv" gives
			// ".csv" and gets the hopedic icon.
			String type = files[i].toString().substring(files[i].toString().length()-4);
			Map<String,Object> map = new HashMap<String, Object>();
			if(files[i].isDirectory()){
				map.put("icon", R.drawable.folder);
			}else if(type.equals(".csv")){
				map.put("icon", R.drawable.hopedic);
			}else{
				map.put("icon", R.drawable.file);
			}
			map.put("fileName", files[i].getName());
			list.add(map);
		}
		SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.mylist2, new String [] {"icon","fileName"}, new int []{R.id.iv1,R.id.tv1});
		fileList.setAdapter(adapter);
		try {
			// The label shows the canonical path of currentDir, so callers must update currentDir
			// before calling showFiles.
			parentPathView.setText(""+currentDir.getCanonicalPath());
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
		setContentView(R.layout.outputfile);
		/* get screen width and height */
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// currentPath is set to the external storage path, while the listing itself starts at
		// /storage.
		currentPath = Environment.getExternalStorageDirectory().toString();
		dbHelper = new WordDatabase(this);
		initViews();
	}
}
