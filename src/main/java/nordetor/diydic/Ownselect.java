/*
 * Shows the user's own word list from WordDatabase in a ListView, with a header row giving the
 * word count and two sort radio buttons, between top and bottom panels each sized to one tenth of
 * the screen height. onCreate builds the views, runs the first query and wires the button, list
 * and sort listeners. onResume then swaps in a descending query each time the screen returns.
 * showSettingsPopup and showBatchPopup both store their popup in settingsPopup, which onKeyDown
 * checks on back. The text size, colour and ellipsize fields seed the settings popup's controls
 * each time it is built.
 */
package nordetor.diydic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import nordetor.database.WordDatabase;
import nordetor.dictionary.WordEntry;
import nordetor.dictionary.WordSearcher;

public class Ownselect extends Activity 
{ 
	
	/**
	 * Stays false through the first onResume after onCreate, so the refresh thread and header
	 * animation run only on later resumes.
	 */
	boolean animateOnResume=false;
	/**
	 * While true, a back press only clears this flag instead of finishing the activity.
	 */
	boolean selectMode=false;
	boolean sortByTime=false;
	boolean sortByName=false;
	
	WordDatabase wordDatabase;
    WordSearcher wordSearcher;                   
    WordEntry wordRecord;
    Cursor cursor;
    /**
     * Static, so the value is shared by every instance of this class; onCreate sets it from the
     * row count of the first query.
     */
    static int wordCount;
    WordAdapter wordAdapter;
    ListView wordListView;
    
    Button setButton;
    private Button batchButton;
    Button outButton;
    private Button backButton;
    

    
    public RadioGroup sortGroup;  
    public RadioButton sortByTimeButton;  
    public RadioButton sortByNameButton;  
    
    TextView wordCountView;
    int screenWidth;
    int screenHeight;
    
    /**
     * 顶部区域
     */
    private RelativeLayout topPanel;
 
    /**
     * 底部区域
     */
    private RelativeLayout bottomPanel;
    ProgressDialog progressDialog;
    
    int textRed=0;
    int progress=0;
    /**
     * Starting progress of the text size bar, whose range is 0 to 50.
     */
    int textSize=18;
    int textGreen=0;
    int textBlue=0;
    int scrollTop=0;
    /**
     * Starting progress of the colour bar, whose range is 0 to 450.
     */
    int colorProgress=0;
    /**
     * True checks the ellipsis radio button when the settings popup opens; false checks the show
     * button.
     */
    boolean ellipsize=true;
	TextView titleText;
	TextView subtitleText;
	EditText wordEnInput;
	EditText wordCnInput;
	SeekBar textSizeBar;
	SeekBar colorBar;
	/**
	 * Holds whichever popup was built last by showSettingsPopup or showBatchPopup; each call
	 * replaces the reference, so only the most recent popup can be dismissed through it.
	 */
	PopupWindow settingsPopup;
    
    private RadioGroup.OnCheckedChangeListener sortChangeListener = new SortRadioListener(this);
    
    Handler uiHandler=new CountHandler(this);
    //*********************************设置菜单***********************************
    //此处定义弹出菜单要用，涉及到三个方法：showSettingsPopup(),showBatchPopup(),showProgressDialog()
			    //********************调整文字大小，颜色，省略和换行***********************************
			    final void showSettingsPopup()
			    {
			    	
			 	   //1.找到这个view
			 	   LayoutInflater inflater=LayoutInflater.from(getApplicationContext());
				   // Inflated with a null root, so the layout's own root params are ignored and
				   // the size comes from the PopupWindow constructor: full width and a fixed 300
				   // px height.
				   View view =inflater.inflate(R.layout.popup_ownset, null);
				   // Created non-focusable; focus is turned on below so the popup receives key
				   // events for the view's key listener.
				   settingsPopup=new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, 300, false);
				   textSizeBar=(SeekBar)view.findViewById(R.id.seekbar_text);
				   textSizeBar.setMax(50);
				   textSizeBar.setProgress(textSize);
				   textSizeBar.setOnSeekBarChangeListener(new ValueSeekBarListener(this));
				   colorBar=(SeekBar)view.findViewById(R.id.seekbar_color);
				   colorBar.setMax(450);
				   colorBar.setProgress(colorProgress);
				   colorBar.setOnSeekBarChangeListener(new ColorSeekBarListener(this));
				   
				   RadioGroup ownGroup=(RadioGroup)view.findViewById(R.id.own_groupset);
				   RadioButton ownShow=(RadioButton)view.findViewById(R.id.own_radio_show);
				   RadioButton ownEllipsis=(RadioButton)view.findViewById(R.id.own_radio_ellipsis);
				   // The two tests cover every boolean value, so exactly one of the two radio
				   // buttons is checked before the listener is attached.
				   if(ellipsize==true)
				   {
					   ownEllipsis.setChecked(true);
	
				   }
				   else
				   if (ellipsize==false)
				   {
					   
					   ownShow.setChecked(true);
				   }
				  
				 // The listener is set after the initial check, so the setChecked call above does
				 // not reach ToggleRadioListener.
				 ownGroup.setOnCheckedChangeListener(new ToggleRadioListener(this, 
				 ownShow,  ownEllipsis));

				 
				 settingsPopup.setContentView(view);
			     settingsPopup.setFocusable(true); 
			     settingsPopup.setTouchable(true); 

			     view.setOnKeyListener(new MenuKeyListener(this));
			     // A background drawable is set together with outside-touchable so that a touch
			     // outside the popup dismisses it.
			     settingsPopup.setBackgroundDrawable(getResources().getDrawable(  
	                    R.drawable.menu)); 

			     settingsPopup.setOutsideTouchable(true);
			     
			     // Anchored below bottomPanel.
			     settingsPopup.showAsDropDown(bottomPanel);
			    }
			    
			    //*********************多选删除按钮实际区域***********************************
			    //显示一个多选菜单，在菜单下面显示菜单popup，该方法提供按钮内容，按钮监听器
			    public void showBatchPopup() 
			  {
			     LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
			     View view = inflater.inflate(R.layout.popup_own_check, null);
			     view.setBackgroundResource(R.drawable.menu_ck);
			     // Popup height is 10% of the screen height plus 5 px; for a 1920 px screen that
			     // is 192 + 5 = 197 px, 5 px taller than the bottom panel.
			     int y = (int)Math.round(0.1D * this.screenHeight) + 5;
			      // The first argument is the content view, but the next line replaces it with the
			      // inflated menu view.
			      this.settingsPopup = new PopupWindow(this.findViewById(R.id.ll_main),ViewGroup.LayoutParams.MATCH_PARENT, y, false);
			      this.settingsPopup.setContentView(view);
			      this.settingsPopup.setTouchable(true);
			      this.settingsPopup.setOutsideTouchable(true);
			      // Placed at the bottom centre of the window that holds R.id.own, with zero
			      // offsets, so it sits over the bottom panel.
			      this.settingsPopup.showAtLocation((View) this.findViewById(R.id.own), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); 
			      Button selectAllButton = (Button)view.findViewById(R.id.check_all);
			      Button dismissSelectButton = (Button)view.findViewById(R.id.check_cancle);
			      // Only select-all is visible at first; both listeners receive both buttons.
			      dismissSelectButton.setVisibility(View.GONE);
			      selectAllButton.setOnClickListener(new SelectAllBatchListener(this, dismissSelectButton, selectAllButton));
			      dismissSelectButton.setOnClickListener(new CancelBatchListener(this, dismissSelectButton, selectAllButton));
			      ((Button)view.findViewById(R.id.check_del)).setOnClickListener(new DeleteClickListener(this));
			    }

					

			  
			  public void showProgressDialog()
			  {
				  // The progress counter is reset before each run so progress counting starts from
				  // zero.
				  progress=0;
					// A new dialog is built on every call; it cannot be cancelled by the back key,
					// so the cancel button is the only way to close it from the user side.
					progressDialog=new ProgressDialog(this);
					progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					progressDialog.setTitle("任务进度");
					progressDialog.setIcon(R.drawable.ic_launcher);
					progressDialog.setMessage("正在执行任务，请稍后");
					progressDialog.setProgress(0);
					progressDialog.setIndeterminate(false);
					progressDialog.setCancelable(false);
					progressDialog.setButton("取消",new DismissDialogListener(this));
					progressDialog.show();

			  }
     
  
     //****************************主界面***********************************     
     @Override
    protected void onCreate(Bundle savedInstanceState) 
    { 
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        WindowManager.LayoutParams.FLAG_FULLSCREEN); 
        setContentView(R.layout.ownselect);   
        
        //创建顶部和底部
        DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		screenWidth = metric.widthPixels; // 屏幕宽度（像素）
		screenHeight = metric.heightPixels; // 屏幕高度（像素）
		topPanel=(RelativeLayout)findViewById(R.id.ownselect_top_panel);
		ViewGroup.LayoutParams params= topPanel.getLayoutParams();
		// Both branches compute the same value, so the height is 10% of the screen height in
		// either orientation, for example 128 px on a 1280 px tall screen.
		if (screenWidth < screenHeight)
		{
			params.height = (int)Math.round(0.1 * screenHeight);
		} 
		else 
		{
			params.height = (int)Math.round(0.1 * screenHeight);
		}
		topPanel.setLayoutParams(params);//顶部创建完成

		bottomPanel = (RelativeLayout)findViewById(R.id.ownselect_bottom_panel);
		ViewGroup.LayoutParams bottomLayoutParams = bottomPanel.getLayoutParams();
		if (screenWidth < screenHeight)
		{
		  bottomLayoutParams.height = (int)Math.round(0.1D * screenHeight);
		} 
		else 
		{
		  bottomLayoutParams.height = (int)Math.round(0.1D * screenHeight);
		}
		bottomPanel.setLayoutParams(bottomLayoutParams);
	    // These weighted wrap-content params replace the ones applied just above, so the 10%
	    // height set on bottomPanel is not kept.
	    LinearLayout.LayoutParams bottomLayoutWeightParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
	    // The negative top margin equals the panel height, pulling the panel up over the list's
	    // bottom margin set further down.
	    bottomLayoutWeightParams.setMargins(0, -(int)Math.round(0.1D * screenHeight), 0, 0);
	    bottomPanel.setLayoutParams(bottomLayoutWeightParams);//底部创建完成 通过减小margins形成重叠区域
	    
	    
	         
		 batchButton = (Button)findViewById(R.id.ownselect_batch);
		 // Minimum height is 6% of the screen height, for example 115 px on a 1920 px screen.
		 batchButton.setMinimumHeight((int)Math.round(0.06D * screenHeight));
		 batchButton.setOnClickListener(new ShowMenuClickListener(this));
		 
	     backButton = (Button)findViewById(R.id.ownselect_back);
	     backButton.setMinimumHeight((int)Math.round(0.06D * screenHeight));
	     backButton.setOnClickListener(new ExitClickListener(this));
	     
	     outButton = (Button)findViewById(R.id.ownselect_out);
	     outButton.setOnClickListener(new ExportConfirmClickListener(this));
	     
	     setButton = (Button)findViewById(R.id.ownselect_set);
	     setButton.setOnClickListener(new ReloadClickListener(this));
	     
	     wordListView = (ListView)findViewById(R.id.select_lv);
	     // Suppresses the lint warning for inflating with a null root, which the header row does
	     // on the next line.
	     @SuppressLint("InflateParams")
	     LinearLayout headLayout = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.own_headlist, null);
	     wordCountView = (TextView)headLayout.findViewById(R.id.select_counts);

	     
	     //查询数据库
	     wordDatabase=new WordDatabase(this);
	      // The first cursor holds the own-word rows; its count, which can be 0, is shown in the
	      // header.
	      cursor = wordDatabase.queryOwnWords();
	      wordCount = cursor.getCount();
	      wordCountView.setText("库存单词量 : " + wordCount);
	      wordCountView.setTextSize(25.0F);
	      wordSearcher = new WordSearcher();
	      sortGroup = (RadioGroup)headLayout.findViewById(R.id.select_group);
	      sortByTimeButton = (RadioButton)headLayout.findViewById(R.id.select_time);
	      sortByNameButton = (RadioButton)headLayout.findViewById(R.id.select_name);
	      sortGroup.setOnCheckedChangeListener(sortChangeListener);
	      // The header is added before setAdapter, which older Android releases require. It also
	      // occupies list position 0, shifting item positions for the click listeners.
	      wordListView.addHeaderView(headLayout);
	      LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
	      // The bottom margin matches the bottom panel height so the panel does not cover the last
	      // rows.
	      listParams.setMargins(0, 0, 0, (int)Math.round(0.1D * screenHeight));
	      wordListView.setLayoutParams(listParams);
	      // Columns word_en and word_cn are bound to the two text views; the checkbox id and the
	      // _id column name are also passed in, with auto-requery set.
	      this.wordAdapter = new WordAdapter(this, 
          this, R.layout.diydic_ownlv, cursor, new String[] { "word_en", "word_cn" }, new int[] { R.id.word_en, R.id.word_cn }, R.id.checkBox2, "_id", CursorAdapter.FLAG_AUTO_REQUERY);
    	wordListView.setAdapter(this.wordAdapter);
    	wordListView.setOnItemClickListener(new ItemClickListener(this));
    	wordListView.setOnItemLongClickListener(new ItemLongClickListener(this));
    	
    	
    	 // The cursor was already obtained above; onResume later queries through the same
    	 // wordDatabase object.
    	 wordDatabase.close();
  
    } 
	         
     
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)//在此处拦截键盘事件 
	  { 
		 
		 if (keyCode == KeyEvent.KEYCODE_BACK)//看是不是back健 
		   { 
		     // When a popup is showing, checked ids are cleared and the list refreshes on a
		     // background thread. The selectMode check below still runs, so the screen may also
		     // finish.
		     if ((this.settingsPopup != null) && (this.settingsPopup.isShowing())) 
		     {
		       this.settingsPopup.dismiss();
		       this.wordAdapter.checkedIds.clear();
		       Runnable r = new RefreshThread2(this);
		       new Thread(r).start();
		     }
		     // On the first back press in select mode only the flag is cleared; otherwise the
		     // activity finishes.
		     if (this.selectMode) {
		       this.selectMode = false;
		     }
		     else
		   {
			   finish();
		     
		   } 
			
		  }
		  // Returns false for every key, and super.onKeyDown is never called.
		  return false; 
	  }
		@Override
		protected void onResume()
		{
				super.onResume();
				// Every resume sets time sorting and re-queries in descending order; changeCursor
				// closes the previous cursor.
				this.sortByTime = true;
				this.cursor = this.wordDatabase.queryOwnWordsDesc();
				this.wordAdapter.changeCursor(this.cursor);
				if (this.animateOnResume)
				{
			      // Started directly with start() here, whereas onKeyDown wraps the same class in
			      // a new Thread.
			      RefreshThread2 refreshThread =new RefreshThread2(this);
			      refreshThread.start();
			      Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.scale);
		          wordCountView.startAnimation(shakeAnimation);
			    }
			    this.animateOnResume = true;
			    
		  }

}
