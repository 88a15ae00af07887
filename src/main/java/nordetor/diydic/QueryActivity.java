/*
 * Provides the word search screen. A full-screen layout holds a top panel sized to one tenth of
 * the screen height, back and select buttons, a query field and a result list. Typing in the field
 * is handled by QueryTextWatcher. Each onResume reruns the search with the field's current text
 * through WordSearcher.search, passing the previous cursor, the adapter, database and list, and
 * keeps the cursor it returns for the next call.
 */
package nordetor.diydic;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import nordetor.database.WordDatabase;
import nordetor.dictionary.WordCursorAdapter;
import nordetor.dictionary.WordEntry;
import nordetor.dictionary.WordSearcher;

public class QueryActivity extends Activity {

    WordDatabase wordDatabase;
    WordSearcher wordSearcher;
    WordEntry wordRecord;
    /**
     * The last cursor returned by the search; it is handed back into the next search call.
     */
    Cursor cursor;
    WordCursorAdapter resultAdapter;
    EditText wordEnInput;
    EditText wordCnInput;
    EditText queryEdit;
    ListView resultList;
    private Button selectButton;
    private Button backButton;
    private RelativeLayout topPanel;    
    @Override 
    protected void onCreate(Bundle savedInstanceState) { 
    	
    super.onCreate(savedInstanceState);        
    requestWindowFeature(Window.FEATURE_NO_TITLE); 
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    WindowManager.LayoutParams.FLAG_FULLSCREEN); 
    setContentView(R.layout.query_activity); 
    DisplayMetrics metric = new DisplayMetrics();  
    getWindowManager().getDefaultDisplay().getMetrics(metric);  
    int screenWidth = metric.widthPixels;     // 屏幕宽度（像素）  
    int screenHeight = metric.heightPixels;   // 屏幕高度（像素） 
    wordSearcher = new WordSearcher();    
    topPanel=(RelativeLayout)findViewById(R.id.queryactivity_top_panel);
	ViewGroup.LayoutParams params= topPanel.getLayoutParams();
	// Both branches give the same 10% of screen height, so orientation does not change the panel
	// size.
	if (screenWidth < screenHeight)
	{
		params.height = (int)Math.round(0.1 * screenHeight);
	} 
	else 
	{
		params.height = (int)Math.round(0.1 * screenHeight);
	}
    topPanel.setLayoutParams(params);
         
       
    
    backButton = (Button)findViewById(R.id.queryactivity_back);
    // Both buttons get a minimum height of 6% of the screen height.
    backButton.setMinimumHeight((int)Math.round(0.06 * screenHeight));
    backButton.setOnClickListener(new QueryCloseClickListener(this));
   
    selectButton = (Button)findViewById(R.id.queryactivity_select);
    selectButton.setMinimumHeight((int)Math.round(0.06 * screenHeight));
  
    selectButton.setOnClickListener(new OpenOwnSelectListener(this));

    
      
   
    queryEdit=(EditText)findViewById(R.id.query_et);
    queryEdit.setHint("输入您要查询的英文或中文");
    wordDatabase=new WordDatabase(this);
    
         queryEdit.addTextChangedListener(new QueryTextWatcher(this));
        
    resultList=(ListView)findViewById(R.id.view2);
    // Created with no cursor and not attached to resultList in this method; it reaches the list
    // only through the search call in onResume.
    resultAdapter = new WordCursorAdapter(this, null);
    resultList.setOnItemClickListener(new QueryItemClickListener(this));
    resultList.setOnItemLongClickListener(new QueryItemLongClickListener(this));
    // Closed right after setup; the same object is later passed to the search in onResume.
    wordDatabase.close();
    
    	
    }
    
    @Override
	protected void onResume()
	{
		 super.onResume();
	     String keyword = queryEdit.getText().toString();
	     // Runs on every resume, including the first after onCreate, so the list reflects the
	     // current field text when the screen returns.
	     cursor = wordSearcher.search(keyword, cursor, resultAdapter, wordDatabase, resultList,this);
	}
	
}
