/*
 * Runs the dictionary's main screen and the image work behind it. onCreate restores the saved
 * background, logo and motto from app files and the "Motto" preferences, sizes the logo and bottom
 * strip from the screen, and wires the search box so that each text change reruns WordSearcher
 * into the shared cursor field. Image results come back through onActivityResult. The pickingImage
 * and cropping flags, set before each launch, pick one of two branches there: build a round logo
 * (toCircle, overlayBitmap, saveImagePng), or copy, downscale and store background.png. The motto
 * is written to preferences in both onPause and onDestroy.
 */
package nordetor.diydic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import nordetor.database.WordDatabase;
import nordetor.dictionary.AppExitManager;
import nordetor.dictionary.WordCursorAdapter;
import nordetor.dictionary.WordEntry;
import nordetor.dictionary.WordSearcher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Main screen: a search box with live results, a round logo and a motto strip. Long-pressing the
 * background picks a new background image; tapping the logo opens the management dialog, whose
 * item, like the popup's button, crops a new logo.
 */
public class Showstyle extends Activity {

	WordDatabase dictDatabase;     //获取引用
	EditText searchEdit,bottomEdit;
	ImageView logoImage;
	ListView queryList;
	WordSearcher searchEngine;
	WordCursorAdapter resultAdapter;
	/**
	 * Result cursor of the latest search. Each search call receives the previous cursor and its
	 * return value replaces it, and onKeyDown reads its count to decide what Back does.
	 */
	Cursor cursor;
	WordEntry wordRecord;
	PopupWindow stylePopup;
	/**
	 * Request code of the background pick and the popup's crop. onActivityResult tells the flows apart
	 * by the pickingImage and cropping flags, not by the code.
	 */
	private final int imageRequest=0;
	/**
	 * Set by the background long-press and cleared once that result is handled; together with
	 * cropping it chooses the branch in onActivityResult.
	 */
	boolean pickingImage=false;
	/**
	 * Set only by createCropIntent, so any launch that uses that intent is handled as a logo crop.
	 */
	boolean cropping=false;
	/**
	 * Read only in onKeyDown; nothing in this class assigns it after its initial false.
	 */
	boolean exitReady=false;
	Handler handler = new ShowstyleHandler(this);
	String externalDir;
	String filesDir;
	private RelativeLayout centerLayout;
	private RelativeLayout bottomLayout;
	private LinearLayout rootLayout;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView adds content, so this order is
		// required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
	            WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		setContentView(R.layout.showstyle);
		AppExitManager.getInstance().addActivity(this);//单例模式  传入当前活动上下文
		// App-private directory that holds both background.png and image2.png, the two files this
		// screen reads and writes.
		filesDir = this.getApplicationContext().getFilesDir().getAbsolutePath();
		rootLayout = (LinearLayout) findViewById(R.id.stylelayout); 
		//设置背景图
		String backPath = filesDir+"/"+"background.png";
	    File backFile = new File(backPath);
	    // Only a background saved by an earlier pick is applied; otherwise the layout keeps the
	    // background from its XML.
	    if (backFile.exists()) {
	    	rootLayout.setBackground(Drawable.createFromPath(backPath));
		}
	   
	    rootLayout.setOnLongClickListener(new OnLongClickListener() {//长按设置图片
			
			@SuppressLint("NewApi")
			@Override
			public boolean onLongClick(View v) {
				Intent intent =new Intent(Intent.ACTION_PICK);
				intent.setType("image/*");  
				// Both flags are set before launching, because onActivityResult ignores the
				// request code and needs them to take the background branch.
				pickingImage = true;
				cropping=false;
				startActivityForResult(intent, imageRequest);
				// Returning false leaves the long click unconsumed.
				return false;
			}
		});
		// When the keyboard opens, the window pans instead of resizing, so the sizes computed
		// below from the screen height are kept.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		DisplayMetrics dm = new DisplayMetrics();  
		getWindowManager().getDefaultDisplay().getMetrics(dm);  
		int width = dm.widthPixels;  
		int height = dm.heightPixels;
		externalDir = Environment.getExternalStorageDirectory().toString();
		 //创建可编辑的SharedPreferences,并实例化它的Editor，确保首次启动 必须点击设置
		boolean inited = this.getSharedPreferences("Motto",MODE_PRIVATE).getBoolean("inited", false);
		// The flag is committed before ShowstyleDbInitializer is created, so the first-launch work starts
		// at most once even if this launch is interrupted.
		if(!inited)  //首次开始继续
		{
			SharedPreferences.Editor editorfirst = getSharedPreferences("Motto",MODE_PRIVATE).edit();
			editorfirst.putBoolean("inited", true);
			editorfirst.commit();
			new ShowstyleDbInitializer(this);
		}
		logoImage = (ImageView)findViewById(R.id.tou_style);	
		logoImage.setImageResource(R.drawable.logo);
		ViewGroup.LayoutParams params = logoImage.getLayoutParams();
		// The logo is half the shorter screen side; for example, 1080x1920 in portrait gives a
		// 540x540 logo.
		if(width<height){
			params.height = (int)Math.round(width*0.5);
			params.width = (int)Math.round(width*0.5);
		}else{
			params.height = (int)Math.round(height*0.5);
			params.width = (int)Math.round(height*0.5);
		}
		logoImage.setLayoutParams(params);
		logoImage.setOnClickListener(new ManageDialogClickListener(this));//进入管理
		queryList = (ListView)findViewById(R.id.query_style);
		searchEdit = (EditText)findViewById(R.id.ed_style);			
		searchEdit.setHint("输入您要查询的英文或中文");
		bottomEdit = (EditText)findViewById(R.id.ed_style_bottom);
		// The motto box and the bottom strip are both 18% of the screen height; 1920 px gives
		// round(345.6) = 346 px.
		bottomEdit.setHeight((int)Math.round(height*0.18));
		bottomEdit.setHint("在这里输入您的座右铭");		
		centerLayout = (RelativeLayout)findViewById(R.id.showstyle_center);
		bottomLayout = (RelativeLayout)findViewById(R.id.showstyle_bottom);
		LinearLayout.LayoutParams centerParas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
		// The bottom margin keeps that same 18% height free below the centre area for the strip.
		centerParas.setMargins(0, 0, 0, (int)Math.round(height*0.18));
		centerLayout.setLayoutParams(centerParas);
		ViewGroup.LayoutParams bottomParas = bottomLayout.getLayoutParams();
		if(width<height){
			bottomParas.height = (int)Math.round(height*0.18);	
		}else{
			bottomParas.height = (int)Math.round(height*0.18);	
		}
		bottomLayout.setLayoutParams(bottomParas);
		LinearLayout.LayoutParams themeMargin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
		// A negative top margin equal to the strip height pulls the bottom strip up into the space
		// the centre area's margin left free.
		themeMargin.setMargins(0,-(int)Math.round(height*0.18), 0, 0);
		bottomLayout.setLayoutParams(themeMargin);
		SharedPreferences sharedPreferences = this.getSharedPreferences("Motto", MODE_PRIVATE);
		String tou = sharedPreferences.getString("tou", "");
		String con = sharedPreferences.getString("con", "");
		if(con != null && !"".equals(con)){
			bottomEdit.setText(con);
		}
		// The saved logo is used only when the "tou" preference is non-empty and image2.png
		// exists; otherwise the default logo drawable stays.
		if(tou !=null && !"".equals(tou)){
			Bitmap bm = BitmapFactory.decodeFile(filesDir+"/"+"image2.png");
			if (new File(filesDir+"/"+"image2.png").exists()) {
				logoImage.setImageBitmap(bm);
			}
		}
		//create the instances of tools
		searchEngine = new WordSearcher();    //记住查询引擎 不是取词器
		resultAdapter = new WordCursorAdapter(this, null);
		dictDatabase= new WordDatabase(Showstyle.this);
		searchEdit.addTextChangedListener(new TextWatcher() {			
					@Override
					public void afterTextChanged(Editable s) {}	
					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {}			
					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {		
						// Each keystroke searches the whole box text, passes in the previous
						// cursor and keeps the one returned.
						cursor=searchEngine.search(searchEdit.getText().toString(),cursor,resultAdapter,
								dictDatabase,
								queryList,
								Showstyle.this);
					}
				});
				queryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {			
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {				
						resultAdapter.setSelectedIndex(position);
				        resultAdapter.notifyDataSetChanged();
				        Cursor wordInformation = (Cursor) queryList.getItemAtPosition(position);
				        // Shows the word_cn column of the tapped row as a long toast.
				        Toast.makeText(Showstyle.this,wordInformation.getString(wordInformation.getColumnIndex("word_cn")), Toast.LENGTH_LONG).show();
					}	
				});
				queryList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {        //长按

					@Override
					public boolean onItemLongClick(AdapterView<?> parent, View view,
							int position, long id) {
						resultAdapter.setSelectedIndex(position);
				        resultAdapter.notifyDataSetChanged();
				        Cursor wordInformation = (Cursor) queryList.getItemAtPosition(position);
				        String transWord = wordInformation.getString(wordInformation.getColumnIndex("word_cn"));	
				        // Putting word_cn into the search box fires its text watcher, so the
				        // long-pressed translation is searched in turn.
				        searchEdit.setText(transWord);
						return false;
					}
					
				});
				dictDatabase.close();
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu key opens the style popup instead of an options menu; returning false stops the
		// system menu from being shown.
		showStylePopup();
		return false;
	}
	private void showStylePopup() {
		View contentView = LayoutInflater.from(getApplicationContext()).inflate(//得到需要显示PopupWindow的界面
				R.layout.popup_style, null);
		 stylePopup = new PopupWindow(                //加入界面
				findViewById(R.id.stylelayout), 
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT,false);
		Button styleButton = (Button)contentView.findViewById(R.id.style_set);
		styleButton.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				// createCropIntent also sets cropping and clears pickingImage, so the result of
				// this launch goes to the logo branch.
				Intent intent = createCropIntent();
				startActivityForResult(intent, imageRequest);				
			}
		});
		// Replaces the root layout passed to the constructor with the inflated popup view.
		stylePopup.setContentView(contentView);    // 将popupwindow关联界面		
		stylePopup.setFocusable(true);//使菜单具有交互性，自成一体		 
		stylePopup.setTouchable(true);
		contentView.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Menu key-down inside the popup closes it and empties the search box, and that
				// empty text reruns the search through the watcher.
				if (keyCode==KeyEvent.KEYCODE_MENU && event.getAction()== KeyEvent.ACTION_DOWN) {
					if(stylePopup!=null && stylePopup.isShowing()){						
						stylePopup.dismiss();
					}
					searchEdit.setText("");
				}
				return false;
	 		}
		});
		stylePopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.stylle_menu));// 设置背景
		stylePopup.setOutsideTouchable(true);
		stylePopup.showAtLocation((View) findViewById(R.id.stylelayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	@Override
	protected void onDestroy() {  //保存座右铭后退出程序; a rotation only recreates the screen
		super.onDestroy();
		// The motto is committed before the process can be ended by System.exit below.
		String con = bottomEdit.getText().toString();
		SharedPreferences sharedPreferences = this.getSharedPreferences("Motto", MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("con", con);
		editor.commit();		
		// isChangingConfigurations is true when the screen is only being recreated, such as on
		// rotation, so only a real destroy ends the process.
		if (!isChangingConfigurations()) {
			System.exit(0);//退出程序 释放内存
		}
	}
	
	@Override   
	public boolean onKeyDown(int keyCode, KeyEvent event) {   
	    // 是否是返回键值   
	    if (keyCode == KeyEvent.KEYCODE_BACK) {   
		    if (stylePopup!=null && stylePopup.isShowing()) {
		    	stylePopup.dismiss(); 
		    }
		    if (cursor != null && cursor.getCount() != 0) {//有查询结果时以空串重新查询
		    	cursor = searchEngine.search("", cursor, resultAdapter, dictDatabase, queryList, this);
		    } else {
				// Without results, Back starts ShowstyleDelayThread. The app exits only if exitReady is
				// already true when the key is pressed.
				if(exitReady == false){
					new ShowstyleDelayThread(this).start();
				}
				else if(exitReady == true){
					AppExitManager.getInstance().exit();//退出销毁程序					
				}
		    }
		}        
		return false;
	} 
	
	/**
	 * Writes the bitmap to image2.png, the file onCreate loads as the logo. PNG is lossless, so
	 * the quality value 70 has no effect. Open and write errors are only printed.
	 */
	public void saveImagePng(Bitmap bitmap) {	    
	   String pathdir = this.getApplicationContext().getFilesDir().getAbsolutePath();  // 新建文件夹用于存放裁剪后的图片
        File dirPath = new File(pathdir);
        if (!dirPath.exists()) dirPath.mkdir();
		File file = new File(pathdir+"/"+"image2.png");
		try {
			FileOutputStream fOut = new FileOutputStream(file);
			if (bitmap.compress(Bitmap.CompressFormat.PNG, 70 , fOut))
			{
			fOut.flush();
			fOut.close();
			System.out.println("到这里");
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}	
	}
	//onPause 
	@Override
    protected void onPause() {
        super.onPause();	
        // Saving on every pause keeps the motto even when onDestroy is never reached.
        String con = bottomEdit.getText().toString();
		SharedPreferences sharedPreferences = this.getSharedPreferences("Motto", MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("con", con);
		editor.commit();
    }
	/**
	 * Draws topBP centred, then bottomBP over it at 0,0, so the bottom bitmap covers the top one.
	 * The result is a square whose side is the bottom bitmap's width. Returns null when topBP is
	 * null.
	 */
	public static Bitmap overlayBitmap(Bitmap topBP,Bitmap bottomBP){//头像 和背景
		Bitmap bp_out=null;
		if(null!=topBP){
			int topWidth= topBP.getWidth();
			int topHeight =topBP.getHeight();
			int bottomWidth= bottomBP.getWidth();
			int bottomHeight =bottomBP.getHeight();
			// The output is a square whose side is bottomWidth, so a bottom bitmap taller or
			// shorter than it is clipped or padded below.
			bp_out=Bitmap.createBitmap(bottomWidth,bottomWidth,Bitmap.Config.ARGB_8888);
			Canvas canvas=new Canvas(bp_out);
			// Integer centring: a 285 px circle on a 300 px cover lands at offset 7,7, because
			// (300-285)/2 is 7.
			canvas.drawBitmap(topBP, (bottomWidth-topWidth)/2,(bottomHeight-topHeight)/2, null);
			canvas.drawBitmap(bottomBP, 0, 0, null);
			canvas.save(Canvas.ALL_SAVE_FLAG);
			canvas.restore();
		}
		return bp_out;
	}
	/**
	 * Takes a square from the bitmap and masks it to a circle. A tall image uses its top square; a
	 * wide one uses its middle columns. For example, 400x300 gives clip 50, source columns 50 to
	 * 350, and a 300x300 output with radius 150.
	 */
	public Bitmap toCircle(Bitmap bitmap) {                 //将头像变成圆形
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPX;
        float left,top,right,bottom,dst_left,dst_top,dst_right,dst_bottom;
        if (width <= height) {
            roundPX = width / 2;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            height = width;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;
        } else {
            roundPX = height / 2;
            float clip = (width - height) / 2;
            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;
            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }
 
        Bitmap output = Bitmap.createBitmap(width,
                height, Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
 
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect((int)left, (int)top, (int)right, (int)bottom);
        final Rect dst = new Rect((int)dst_left, (int)dst_top, (int)dst_right, (int)dst_bottom);
        final RectF rectF = new RectF(dst);
 
        paint.setAntiAlias(true);
 
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
 
        // A rounded rect whose radius is half its side is a full circle; it only serves as an
        // alpha mask.
        canvas.drawRoundRect(rectF, roundPX, roundPX, paint);
 
        // SRC_IN keeps the bitmap's pixels only where the circle was drawn and replaces the mask
        // colour, so the output stays transparent outside the circle.
        paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }
	/**
	 * Re-encodes the bitmap as JPEG at quality 100 into memory and returns a stream over those
	 * bytes; it is used to rewrite background.png after downscaling.
	 */
	private InputStream bitmapToStream(Bitmap bm) { // 读取图片到ByteArrayOutputStream
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
		return bais;
	}
	/**
	 * Asks for any image with crop extras for a 1:1, 300x300 result returned in the "data" extra.
	 * Pickers may ignore these extras, and onActivityResult covers that case by decoding the
	 * returned uri.
	 */
	public Intent createCropIntent()
	{	    
		pickingImage=false;
		cropping=true;
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT,null);       
	    intent.setType("image/*");
        intent.putExtra("crop","true");  
        intent.putExtra("aspectX", 1);  
        intent.putExtra("aspectY", 1);  
        intent.putExtra("outputX", 300);  
        intent.putExtra("outputY", 300);  
        intent.putExtra("return-data", true);  
        return intent;
	}	
	 /*
     * 保存新的背景图片mInputStream数据到background.png文件中
     */
    public File saveBackground( InputStream mInputStream)
    {
    	// Overwrites background.png with whatever the stream yields and returns that File even
    	// after a failure, which is only printed.
    	File mimageFile=null;
    	FileOutputStream mFileOutputStream=null;
    	try
    	{
    		mimageFile=new File(filesDir + "/background.png");
    	    mFileOutputStream = new FileOutputStream(mimageFile);
    	    //Stream转换保存
    	    byte[] buffer = new byte[4096];
    	    int len = 0;
    	    // Copies the stream in 4096-byte chunks until read returns -1; an exception part-way
    	    // through leaves a partly written file.
    	    while ((len = mInputStream.read(buffer)) != -1)
    	    {
    	    	mFileOutputStream.write(buffer, 0, len);
    	    }
    	    mFileOutputStream.flush();
    	}
    	catch (Exception e)
    	{
    	     e.printStackTrace();
    	}
    	finally
    	{
    	     try
    	     {
    	          if (mFileOutputStream != null)
    	        	  mFileOutputStream.close();
    	     }
    	     catch (Exception e)
    	     {
    	    	 e.printStackTrace();
    	     } 
    	}
    	return  mimageFile;
    }
	    //图片缩放处理
    	private Bitmap loadScaledBitmap(String path) {
    		File imageFile = new File(path);
    		Bitmap scaledBitmap = null;
    		BitmapFactory.Options options = new BitmapFactory.Options();
    		// A bounds-only decode fills outWidth and outHeight without loading any pixels.
    		options.inJustDecodeBounds = true;
    		options.inSampleSize = 1;   //缩放比例
    		int beforeWidth = options.outWidth;
    		int beforeHeight = options.outHeight;

    		Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);


    		// The sample size is the larger of height/1280 and width/800, each rounded up. A
    		// 3000x4000 image gives ceil(3.125) = 4 and ceil(3.75) = 4, so it is decoded at about
    		// 750x1000. Images within the limits keep a sample size of 1.
    		int yRatio = (int) Math.ceil(options.outHeight / (float) 1280);
    		int xRatio = (int) Math.ceil(options.outWidth / (float) 800);

    		// If either ratio is greater than 1,
    		// one of the sides of the image is greater than the limit
    		if (yRatio > 1 || xRatio > 1) {
    			if (yRatio > xRatio) {
    				options.inSampleSize = yRatio;
    			} else {
    				options.inSampleSize = xRatio;
    			}
    		}

    		options.inJustDecodeBounds = false;
    		bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
    		if (bitmap != null) {
    			scaledBitmap = bitmap;
    		}
    		// Null when the file can't be decoded.
    		return scaledBitmap;
    	}   
		@Override
		@SuppressLint("NewApi")
		public void onActivityResult(int requestCode, int resultCode, Intent imageReturnIntent) {  
	    	super.onActivityResult(requestCode, resultCode, imageReturnIntent);
	    	// Cancelled or failed results change nothing and leave the flags as they were; the
	    	// next long-press or crop launch sets both flags again.
	    	if(resultCode ==RESULT_OK){
		    	if (cropping) {			
				//	  获取图片资源  
				   Bitmap  mBitmap = imageReturnIntent.getParcelableExtra("data");
				   if (mBitmap == null) { // the picker ignored the crop extras and returned only the image's uri
					   try {
						   InputStream picked = getContentResolver().openInputStream(imageReturnIntent.getData());
						   Bitmap full = BitmapFactory.decodeStream(picked);
						   picked.close();
						   // Scaled so that the shorter side is the 300 px the crop extras ask for.
						   float scale = 300f / Math.min(full.getWidth(), full.getHeight());
						   // For example, a 600x800 image gives a scale of 0.5 and 300x400, which
						   // the 0.95 step below turns into 285x380 and toCircle cuts to a 285 px
						   // circle.
						   mBitmap = Bitmap.createScaledBitmap(full, Math.round(full.getWidth() * scale),
								   Math.round(full.getHeight() * scale), true);
					   } catch (Exception e) {
						   e.printStackTrace();
					   }
				   }
				   if (mBitmap != null) {
					int width = mBitmap.getWidth();
					int height =mBitmap.getHeight();
					Matrix matrix =  new Matrix ();
					// Shrinks to 95%, so a 300 px crop becomes 285 px, which sits 7 px in from
					// each side if centred on a 300 px wide cover.
					matrix.postScale( 0.95f, 0.95f); //长和宽放大缩小的比例
					Bitmap resizeBmp =  Bitmap. createBitmap (mBitmap, 0, 0,width,height, matrix,true);  //这就是放大缩小后的图片
					Bitmap roundBP = toCircle(resizeBmp);   //圆形化
					// The logo2 raw image is the cover that overlayBitmap draws over the circle.
					InputStream cover = getResources().openRawResource(R.drawable.logo2);
					Bitmap lucencyBP = BitmapFactory.decodeStream(cover);  // 加盖盖子
					try {
						cover.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// The circle goes underneath and the cover on top. The result is stored as
					// image2.png and shown right away.
					Bitmap endBP = overlayBitmap(roundBP,lucencyBP);
			saveImagePng(endBP);
			logoImage.setImageBitmap(endBP);
				   }
		cropping=false;   //标志设置回去避免出现问题
	}
		// This check runs after the crop branch, so a crop result relies on createCropIntent
		// having cleared pickingImage.
		if(pickingImage){
		    Uri pickedUri = imageReturnIntent.getData(); 
			   String pickedPath = null;
				// pickedUri 为 content：// 类型
				        Cursor cursor = this.getContentResolver().query(pickedUri, null, null, null, null);
				            cursor.moveToFirst();
				            for (int i = 0 ; i < cursor.getColumnCount(); i++)
				            	System.out.println(String.valueOf(i) + "-" + cursor.getColumnName(i) + "-" + cursor.getString(i));
				            System.out.println("图片的路径是" + cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));	    
				            pickedPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
				            cursor.close();
				  	            // The picked file is first copied into background.png so that
				  	            // loadScaledBitmap can decode it from app storage.
				  	            try{
				  	 				  	 File pickedFile =new File(pickedPath);
				  	 				  	 File backgroundSave = new File(filesDir + "/background.png");
				  	 				  	 File filesFolder =new File(filesDir);
				  	 				  	if(!filesFolder.exists())
				  		    			{
				  	 				  	 	filesFolder.mkdir();		  
				  		    			}
				  	 				     FileInputStream fiStream = new FileInputStream(pickedFile);
				  	 				     FileOutputStream foStream = new FileOutputStream(backgroundSave);
				  	 				    int bufSize =1024;
				  	 					byte[] buffer = new byte[bufSize];		  
				  	 					int readedSize;
				  	 					while(true){
				  	 						readedSize =fiStream.read(buffer);
				  	 						if(readedSize == -1){
				  	 							foStream.close();
				  	 							fiStream.close();
				  	 							break;		
				  	 						}else{
					  	 						foStream.write(buffer,0,readedSize);
				  	 						}
				  	 					}			
				  	 				  }catch( Exception  e ) {
				  	 		            e.printStackTrace();	 		          		  	 		            
					            }
				        // The copy is decoded at a reduced size, rewritten as JPEG bytes into the
				        // same background.png, and then set as the layout background.
				        Bitmap mBitmap = loadScaledBitmap(new File(filesDir + "/background.png").toString());
				        if (mBitmap != null) { // null when the picked image could not be copied or decoded
						saveBackground(bitmapToStream(mBitmap));						
						rootLayout.setBackground(Drawable.createFromPath(filesDir + "/background.png"));
				        }
				// Cleared so that a later crop result is not also treated as a background pick.
				pickingImage=false;}		
	   }
	 }
}
