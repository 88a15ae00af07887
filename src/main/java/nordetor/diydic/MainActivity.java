/*
 * Runs the main word-list screen. It loads words from WordDatabase, filtered by a mark and sorted
 * by a key, and shows them in a ListView whose header holds a search button and a sort radio
 * group. Bottom popups offer the menu, the style settings and the multi-select actions. The static
 * shareTn and shareMark hold the current sort key and mark; onCreate restores them from the
 * "Motto" preferences and onDestroy removes them. The listener classes receive this activity and
 * work on its package-visible fields (wordAdapter, dbHelper, menuPopup, checkedCountView,
 * handler), so onCreate must set those fields before any listener fires.
 */
package nordetor.diydic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import nordetor.database.WordDatabase;
import nordetor.dictionary.AppExitManager;
import nordetor.dictionary.WordEntry;

public class MainActivity extends Activity {
	private RelativeLayout topPanel;
	private RelativeLayout bottomPanel;
	/**
	 * Shared by showMainMenu and showCheckPopup; it holds whichever popup was built last, and that
	 * is the one onKeyDown dismisses on back.
	 */
	PopupWindow menuPopup;
	private ArrayAdapter topAdapter;
	private String[] menuOptions;
	private boolean loaded = false;
	/**
	 * Cursor for the current sort key and mark, passed to wordAdapter in onCreate; it is static,
	 * so one value is shared by every instance of the screen.
	 */
	static Cursor wordCursor;
	private ListView wordList;
	private Button selectButton;
	private Button menuButton;
	private Button addButton;
	private ImageButton searchButton;
	SelectableCursorAdapter wordAdapter;
	WordDatabase dbHelper;
	PopupWindow stylePopup;
	private RadioGroup.OnCheckedChangeListener checkedChangeListener = new SortOrderListener(this);

	/**
	 * Sort key passed to queryWords; a non-empty saved "share_tn" replaces this default in
	 * onCreate.
	 */
	static String shareTn = "time";
	/**
	 * Mark filter passed to queryWords; a non-empty saved "share_mark" replaces this default in
	 * onCreate.
	 */
	static String shareMark = "none";
	/**
	 * When true, a back press only clears this flag and does not finish the activity.
	 */
	boolean selectMode = false;
	WordEntry wordStore;
	EditText wordEnInput;
	EditText wordCnInput;
	int screenWidth;
	int screenHeight;
	String targetMark;
	String savedTn;
	String savedMark;
	SharedPreferences preferences;
	String sdcardPath;
	ProgressDialog progressDialog;
	/**
	 * Multiplier for the main menu popup height; see showMainMenu.
	 */
	int popupRows = 5;
	/**
	 * Reset to 0 each time showProgressDialog opens a new dialog.
	 */
	int progressValue = 0;
	boolean keepOriginal = false;

	/*
	 * style popup
	 */
	private void showStylePopup() {
		// Built on each call from popup_style. Focusable, so key presses reach the
		// MenuDialogKeyListener on its view; it is shown at the bottom centre of ll_main.
		View popupView = LayoutInflater.from(getApplicationContext()).inflate(
				R.layout.popup_style, null);
		stylePopup = new PopupWindow(findViewById(R.id.ll_main),
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		Button styleButton = (Button) popupView.findViewById(R.id.style_set);
		styleButton.setOnClickListener(new ServiceTriggerClickListener(this));
		stylePopup.setContentView(popupView);
		stylePopup.setFocusable(true);
		stylePopup.setTouchable(true);
		popupView.setOnKeyListener(new MenuDialogKeyListener(this));
		stylePopup.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.stylle_menu));
		stylePopup.setOutsideTouchable(true);
		stylePopup.showAtLocation((View) findViewById(R.id.ll_main),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/*
	 * main bottom menu
	 */
	final void showMainMenu() {
		// Builds a new popup on each call, which replaces menuPopup, so onKeyDown then dismisses
		// this one.
		View menuView = LayoutInflater.from(getApplicationContext()).inflate(
				R.layout.popup, null);
		menuPopup = new PopupWindow(findViewById(R.id.ll_main),
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
		menuPopup.setContentView(menuView);
		menuPopup.setFocusable(true);
		menuPopup.setTouchable(true);
		menuView.setOnKeyListener(new OptionsDialogKeyListener(this));
		menuPopup.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.menu));
		menuPopup.setOutsideTouchable(true);
		menuOptions = getResources().getStringArray(R.array.main_options);
		ListView list = (ListView) menuView.findViewById(R.id.pop_list);
		list.setAdapter(new ArrayAdapter<String>(this, R.layout.main_menu_lv,
				R.id.main_menu_lvid, menuOptions));
		list.setOnItemClickListener(new OptionsMenuItemClickListener(this));
		// measure(0, 0) measures the list unconstrained, and its measured height sets the popup
		// size. For example, a measured 40 px gives (40 + 15) * 5 = 275 px.
		list.measure(0, 0);
		menuPopup.setHeight((list.getMeasuredHeight() + 15) * popupRows);
		menuPopup.update();
		// Drops the popup below bottomPanel after the height is set and applied through update().
		menuPopup.showAsDropDown(bottomPanel);
	}

	/*
	 * count words
	 */
	public String countWords(SQLiteDatabase db, String index) {
		// With "all" it counts every row of dicdiy; any other value counts the rows whose mark
		// equals it, bound as a query parameter. count() always yields exactly one row, so
		// position 0 exists even for an empty table, and the result is "0". The cursor is closed
		// here; the database stays open and belongs to the caller.
		String sql = "";
		String count = "";
		if (index.equals("all")) {
			sql = "select count(_id) from dicdiy ";
			Cursor countCursor = db.rawQuery(sql, null);
			countCursor.moveToPosition(0);
			count = "" + countCursor.getInt(0);
			countCursor.close();
		} else {
			sql = "select count(_id) from dicdiy where mark=? ";
			Cursor countCursor = db.rawQuery(sql, new String[] { index });
			countCursor.moveToPosition(0);
			count = "" + countCursor.getInt(0);
			countCursor.close();
		}

		return count;
	}

	/*
	 * popup bottom Menu
	 */
	
	public void showCheckPopup() {
		// The multi-select action bar is 10% of the screen height plus 5 px, so 1920 px gives 192
		// + 5 = 197. Unlike the other popups it is not set focusable, so the back key stays with
		// the activity, whose onKeyDown dismisses it.
		View checkView = LayoutInflater.from(getApplicationContext()).inflate(
				R.layout.popup_check, null);
		checkView.setBackgroundResource(R.drawable.menu_ck);
		menuPopup = new PopupWindow(findViewById(R.id.ll_main),
				ViewGroup.LayoutParams.MATCH_PARENT,
				(int) Math.round(0.1 * screenHeight) + 5, false);
		menuPopup.setContentView(checkView);
		menuPopup.setTouchable(true);
		menuPopup.setOutsideTouchable(true);
		menuPopup.showAtLocation((View) findViewById(R.id.ll_main),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
				0);
		Button changeButton = (Button) checkView.findViewById(R.id.check_ch);
		changeButton.setOnClickListener(new MoveWordsClickListener(this));
		// add to a custom mark
		Button ownButton = (Button) checkView.findViewById(R.id.check_own);
		ownButton.setOnClickListener(new AddToCustomClickListener(this));
		// select all
		Button allButton = (Button) checkView.findViewById(R.id.check_all);
		Button cancleButton = (Button) checkView
				.findViewById(R.id.check_cancle);
		// Only the select-all button shows at first; each of the two listeners is given both
		// buttons.
		cancleButton.setVisibility(View.GONE);
		allButton.setOnClickListener(new SelectAllClickListener(this,
				cancleButton, allButton));
		cancleButton.setOnClickListener(new DeselectAllClickListener(this,
				cancleButton, allButton));
		// delete
		Button delButton = (Button) checkView.findViewById(R.id.check_del);
		delButton.setOnClickListener(new DeleteWordsClickListener(this));
	}

	/**
	 * Opens its own WordDatabase and fills nine counters through countWords: the whole table and
	 * eight marks. The database can be closed before the dialog shows because the counts are
	 * already copied into the TextViews as strings.
	 */
	public void showStatistics() {
		AlertDialog.Builder infoDialog = new AlertDialog.Builder(this);
		LinearLayout tongji = (LinearLayout) getLayoutInflater().inflate(
				R.layout.tongji, null);
		infoDialog.setView(tongji);
		infoDialog.setTitle("库存详情");
		WordDatabase wordDatabase = new WordDatabase(this);
		SQLiteDatabase database = wordDatabase.getReadableDatabase();
		TextView all = (TextView) tongji.findViewById(R.id.tv_all);
		all.setText(countWords(database, "all"));
		TextView addCount = (TextView) tongji.findViewById(R.id.tv_add);
		addCount.setText(countWords(database, "add"));
		TextView eightCount = (TextView) tongji.findViewById(R.id.tv_eight);
		eightCount.setText(countWords(database, "eight"));
		TextView sixCount = (TextView) tongji.findViewById(R.id.tv_six);
		sixCount.setText(countWords(database, "six"));
		TextView fourCount = (TextView) tongji.findViewById(R.id.tv_four);
		fourCount.setText(countWords(database, "four"));
		TextView threeCount = (TextView) tongji.findViewById(R.id.tv_three);
		threeCount.setText(countWords(database, "three"));
		TextView high = (TextView) tongji.findViewById(R.id.tv_high);
		high.setText(countWords(database, "high"));
		TextView junior = (TextView) tongji.findViewById(R.id.tv_junior);
		junior.setText(countWords(database, "junior"));
		TextView primary = (TextView) tongji.findViewById(R.id.tv_primary);
		primary.setText(countWords(database, "primary"));
		infoDialog
				.setPositiveButton("确定", new InfoDialogListener(this));
		database.close();
		infoDialog.create().show();
	}

	/**
	 * Shows a fixed information dialog whose OK button goes to NoticeDialogListener.
	 */
	public void showAbout() {
		AlertDialog.Builder sureDialog = new AlertDialog.Builder(this);
		sureDialog.setTitle("关于信息");
		sureDialog
				.setMessage("版本:此软件为2.0版\n作者:张三\n邮箱:dev@mail.example\n本软件属张三个人所有");
		sureDialog.setPositiveButton("确定", new NoticeDialogListener(this));
		sureDialog.create().show();
	}

	/**
	 * Creates a fresh horizontal dialog on each call, with progress at 0. setCancelable(false)
	 * stops the back key from closing it, so its button, handled by DialogCancelListener, is the
	 * user's way out.
	 */
	public void showProgressDialog() {
		progressValue = 0;
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setTitle("任务进度");
		progressDialog.setIcon(R.drawable.ic_launcher);
		progressDialog.setMessage("正在执行任务，请稍后");
		progressDialog.setProgress(0);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.setButton("取消", new DialogCancelListener(this));
		progressDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		AppExitManager.getInstance().addActivity(this);
		sdcardPath = Environment.getExternalStorageDirectory().toString();
		/* measure width and height */
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// The same preferences file that onDestroy edits and that supplies "select" below.
		preferences = getSharedPreferences("Motto", MODE_PRIVATE);
		/* top filed */
		topPanel = (RelativeLayout) findViewById(R.id.main_top_panel);
		bottomPanel = (RelativeLayout) findViewById(R.id.main_bottom_panel);
		ViewGroup.LayoutParams paratop = topPanel.getLayoutParams();
		// Both branches give 10% of the screen height, for example 192 px on a 1920 px screen.
		if (screenWidth < screenHeight) {
			paratop.height = (int) Math.round(screenHeight * 0.1);
		} else {
			paratop.height = (int) Math.round(screenHeight * 0.1);
		}
		topPanel.setLayoutParams(paratop);
		/* reset bottom layout params */
		ViewGroup.LayoutParams parabottom = bottomPanel.getLayoutParams();
		if (screenWidth < screenHeight) {
			parabottom.height = (int) Math.round(screenHeight * 0.1);
		} else {
			parabottom.height = (int) Math.round(screenHeight * 0.1);
		}
		bottomPanel.setLayoutParams(parabottom);
		// Replaces the bottom panel's params with weight 1 and a negative top margin of one panel
		// height, which pulls the panel up over the list's area. The list below gets a bottom
		// margin of the same size.
		LinearLayout.LayoutParams layParam= new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,1f);//LinearLayout布局的参数
				layParam.setMargins(0, -(int)Math.round(screenHeight*0.1), 0, 0);//外边距
				bottomPanel.setLayoutParams(layParam);//将参数设置到界面上
		// The buttons and the spinner are 6% of the screen height, for example 115 px at 1920
		// (115.2 rounded).
		selectButton = (Button) findViewById(R.id.main_select);
		selectButton.setHeight((int) Math.round(screenHeight * 0.06));
		selectButton.setOnClickListener(new OpenQueryClickListener(this));
		menuButton = (Button) findViewById(R.id.main_menu_bottom);
		menuButton.setMinimumHeight((int) Math.round(screenHeight * 0.06));
		menuButton.setOnClickListener(new OwnSelectClickListener(this));
		addButton = (Button) findViewById(R.id.main_add);
		addButton.setHeight((int) Math.round(screenHeight * 0.06));
		addButton.setOnClickListener(new OpenAddWordClickListener(this));
		System.out.println("高度"+-(int) Math.round(screenHeight * 0.1));
		topSpinner = (Spinner)findViewById(R.id.spinner02);
		topSpinner.setMinimumHeight((int)Math.round(screenHeight*0.06));
		// menuOptions is reused here for the spinner's entries; showMainMenu later overwrites it
		// with the menu entries.
		menuOptions = getResources().getStringArray(R.array.plantes);
		topAdapter = new ArrayAdapter<String>(this,R.layout.main_topmenu_lv,R.id.main_topmenu_lvid,menuOptions);
		topSpinner.setAdapter(topAdapter);
		topSpinner.setOnItemSelectedListener(new ShareSpinnerListener(this));
		topSpinner.setVisibility(View.VISIBLE);
		dbHelper = new WordDatabase(this);
		String tn = preferences.getString("share_tn","");
		String mk = preferences.getString("share_mark", "");
		// Only non-empty saved values replace the statics, so after onDestroy has removed the keys
		// the statics keep their current values.
		if(tn!=null&&!"".equals(tn)){
			shareTn = tn;
		}
		if(mk!=null&&!"".equals(mk)){
			shareMark = mk;
		}
		// The query has to run after the saved sort key and mark are applied, because it reads
		// both statics.
		wordCursor = dbHelper
				.queryWords(shareTn, shareMark);
		wordList = (ListView) findViewById(R.id.view);
		LinearLayout head = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.main_headlist, null);
		searchButton = (ImageButton) head.findViewById(R.id.main_sou);
		searchButton.setOnClickListener(new InvokeMainActionListener(this));
		sortGroup = (RadioGroup) head.findViewById(R.id.gendergroup);
		timeRadio = (RadioButton) head.findViewById(R.id.main_time);
		nameRadio = (RadioButton) head.findViewById(R.id.main_name);
		sortGroup.setOnCheckedChangeListener(checkedChangeListener);
		// The header is added before setAdapter; older Android versions throw if a header is added
		// after the adapter.
		wordList.addHeaderView(head);
		LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(
		LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// The bottom margin equals the pulled-up panel's height, so that strip is kept free of
		// list rows.
		listParams.setMargins(0, 0, 0, (int)Math.round(screenHeight*0.1));
		wordList.setLayoutParams(listParams);
		// Binds word_en and word_cn to two TextViews and tracks checked rows by the "_id" column
		// through the checkBox2 view.
		wordAdapter = new SelectableCursorAdapter(this,this,R.layout.diydic_lv2,wordCursor,
				new String[]{"word_en","word_cn"},
				new int[]{R.id.word_en,R.id.word_cn},R.id.checkBox2,"_id",
				CursorAdapter.FLAG_AUTO_REQUERY );
		wordList.setAdapter(wordAdapter);
		wordList.setOnItemClickListener(new WordItemClickListener(this));
		wordList.setOnItemLongClickListener(new WordItemLongClickListener(this));
		// Restores the last top spinner position; 0 when none was saved. The
		// listener it may call at once requeries through dbHelper and wordAdapter, set above.
		int select = preferences.getInt("select", 0);
		if(!"".equals(select))
		topSpinner.setSelection(select);
		dbHelper.close();
		// Assigned last, yet onKeyDown and the selection listeners write to it.
		checkedCountView = (TextView)findViewById(R.id.main_showch);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Shows the custom style popup in place of a system options menu, and returning false
		// keeps the system menu hidden.
		showStylePopup();
		return false;
	}
	@Override
	protected void onDestroy() {
		// Removes the saved sort key and mark. A later onCreate then reads empty strings and keeps
		// the static values.
		SharedPreferences motto = this.getSharedPreferences("Motto", MODE_PRIVATE);
		SharedPreferences.Editor editor =motto.edit();
		editor.remove("share_tn");
		editor.remove("share_mark");
		editor.commit(); 
		dbHelper.close();
		// Passing null makes the adapter close its current cursor.
		wordAdapter.changeCursor(null); // closes this screen's word cursor
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back first dismisses an open popup, then empties the adapter's selection and the
			// counter text, and refreshes the list on a new thread.
			if (menuPopup != null && menuPopup.isShowing()) {
				menuPopup.dismiss();
				wordAdapter.selectedIds.clear();
				checkedCountView.setText("");
				RefreshThread refreshList = new RefreshThread(this);
				new Thread(refreshList).start();
			} else {
				// With no popup open, back leaves select mode if it is on, and only otherwise
				// finishes the activity.
				if (selectMode) {
					selectMode = false;
				} else {
					finish();
				}
			}
		}
		return false;

	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public RadioGroup sortGroup;
	public RadioButton timeRadio;
	public RadioButton nameRadio;
	TextView checkedCountView;
	Spinner topSpinner;
	/**
	 * Created when the activity is constructed, on the main thread, so messages sent to it run on
	 * the UI thread.
	 */
	Handler handler = new MainHandler(this);

}
