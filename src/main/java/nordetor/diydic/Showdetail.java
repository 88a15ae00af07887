/*
 * Shows one word whose id, English text and Chinese text arrive as Intent extras. Both texts go
 * into two TextViews. The add button's listener receives the same values so it can store the word
 * in the user's own list. A top panel sized to one tenth of the screen height holds a back button
 * whose listener closes the screen.
 */
package nordetor.diydic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import nordetor.database.WordDatabase;
import nordetor.dictionary.WordEntry;

public class Showdetail extends Activity {
	WordDatabase wordDatabase;
    WordEntry wordRecord;
	TextView enText;
	TextView cnText;
	private RelativeLayout topPanel;
	private Button backButton;
	private Button addButton;
	
	@Override 
    protected void onCreate(Bundle savedInstanceState) { 
    	
    super.onCreate(savedInstanceState);  
    requestWindowFeature(Window.FEATURE_NO_TITLE); 
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    WindowManager.LayoutParams.FLAG_FULLSCREEN); 
    setContentView(R.layout.showdetail);
    //创建数据库
    wordDatabase=new WordDatabase(this);
    DisplayMetrics metric = new DisplayMetrics();  
    getWindowManager().getDefaultDisplay().getMetrics(metric);  
    int screenWidth = metric.widthPixels;     // 屏幕宽度（像素）  
    int screenHeight = metric.heightPixels;   // 屏幕高度（像素） 
    
    enText = (TextView)findViewById(R.id.en);	
    cnText = (TextView)findViewById(R.id.cn);

    
    Intent intent = getIntent();
    // Defaults to 0 when the Intent has no id extra; missing text extras come back as null.
    int id = intent.getIntExtra("id", 0);
    String wordEn = intent.getStringExtra("word_en");
    String wordCn = intent.getStringExtra("word_cn");
    enText.setText(wordEn);
    cnText.setText(wordCn);
 

    //***********************增加到选词库按钮***********************************
    addButton = (Button)findViewById(R.id.shodetail_add_select);
    //添加监听器
   addButton.setOnClickListener(new ShowDetailAddListener(this, wordEn, wordCn, id));

   
    //***********************顶部***********************************
    topPanel=(RelativeLayout)findViewById(R.id.shodetail_top_panel);
	ViewGroup.LayoutParams params= topPanel.getLayoutParams();
	// Both branches give the same height, for example 192 px on a 1920 px screen.
	if (screenWidth < screenHeight)
	{
		params.height = (int)Math.round(0.1 * screenHeight);
	} 
	else 
	{
		params.height = (int)Math.round(0.1 * screenHeight);
	}
    topPanel.setLayoutParams(params);
    backButton = (Button)findViewById(R.id.shodetail_back);
    backButton.setOnClickListener(new ShowDetailCloseListener(this));
    
	}
	
	

}
