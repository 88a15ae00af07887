/*
 * Builds a horizontal, non-cancelable progress dialog for exporting the own word list, then shows
 * it. It also starts an ExportThread, which fills in this object's database, cursor and progress
 * fields and advances the bar.
 */
package nordetor.diydic;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import nordetor.database.WordDatabase;

class ExportProgressDialog2 {
	/**
	 * Row counter that the export thread increments; it starts at 0 to match the bar's initial
	 * value.
	 */
	int progress;
	ProgressDialog progressDialog;
	WordDatabase dbHelper;
	SQLiteDatabase database;
	Cursor cursor;
	final Ownselect activity;
	
	public ExportProgressDialog2(final Ownselect activity) {
		this.activity=activity;
		progress = 0;
		
		progressDialog = new ProgressDialog(activity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setTitle("任务进度");
		progressDialog.setIcon(R.drawable.ic_launcher);
		progressDialog.setMessage("正在执行任务，请稍后");
		progressDialog.setProgress(0);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.setButton("取消", new ExportCancelListener2(this));
		new ExportThread(this).start();
		
		progressDialog.show();
}	
	
}
