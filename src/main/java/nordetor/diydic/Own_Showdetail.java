/*
 * Shows one word's English and Chinese text, taken from the Intent that started the screen,
 * together with its row id. The top panel is sized to 10% of the screen height. The back button
 * finishes through DetailFinishListener. The update button passes the id and both strings, as
 * received, to EditWordClickListener.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import nordetor.database.WordDatabase;
import nordetor.dictionary.WordEntry;

public class Own_Showdetail extends Activity {
	WordEntry wordStore;
	TextView enTextView;
	TextView cnTextView;
	EditText enInput;
	EditText cnInput;
	WordDatabase dbHelper;
	private Button updateButton; 
	private Button backButton;
	private RelativeLayout topPanel ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.own_showdetail);
		dbHelper=new WordDatabase(this);
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		enTextView = (TextView)findViewById(R.id.en);
		cnTextView = (TextView)findViewById(R.id.cn);
		Intent intent = getIntent();
		// A missing "id" extra gives 0, and missing strings leave the TextViews empty.
		int id = intent.getIntExtra("id", 0);
		String en = intent.getStringExtra("word_en");
		String cn = intent.getStringExtra("word_cn");
		enTextView.setText(en);
		cnTextView.setText(cn);
		backButton =(Button)findViewById(R.id.own_showdetail_back);
		backButton.setOnClickListener(new DetailFinishListener(this));
		//initial top filed
		topPanel = (RelativeLayout)findViewById(R.id.own_showdetail_top_panel);
		ViewGroup.LayoutParams paratop = topPanel.getLayoutParams();
		// Either orientation gives 10% of the height, for example 192 px at 1920.
		if(width<height){
			paratop.height = (int)Math.round(height*0.1);  
		}else{
			paratop.height = (int)Math.round(height*0.1);  
		}
		topPanel.setLayoutParams(paratop); 
		updateButton = (Button)findViewById(R.id.own_showdetail_update);
		// The listener gets the values read from the Intent, not whatever the TextViews show
		// later.
		updateButton.setOnClickListener(new EditWordClickListener(this,en,cn,id));
	}
}
