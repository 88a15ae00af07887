/*
 * Runs a WordImportThread on the given path behind a modal horizontal progress dialog. The thread
 * receives this object, through which it can reach the dialog and the counter, progress and
 * database fields.
 */
package nordetor.diydic;

import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import nordetor.database.WordDatabase;

class TaskDialog {
	ProgressDialog progressDialog;
	final Inputfile activity;
	WordDatabase dbHelper;
	SQLiteDatabase database;
	String path;
	int counter;
	int progress;

	public TaskDialog(Inputfile inputfile, String path) {
		activity = inputfile;
		progress = 0;
		this.path = path;
		progressDialog = new ProgressDialog(inputfile);
		// The horizontal bar shows numeric progress.
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setTitle("任务进度");
		progressDialog.setIcon(R.drawable.ic_launcher);
		progressDialog.setMessage("正在执行任务，请稍后");
		progressDialog.setProgress(0);
		progressDialog.setIndeterminate(false);
		// The back key and outside touches can't close the dialog; only the cancel button, which
		// calls cancel(), can.
		progressDialog.setCancelable(false);
		progressDialog.setButton("取消", new CancelClickListener(this));
		WordImportThread wordimportthread = new WordImportThread(this, path);
		wordimportthread.start();
		progressDialog.show();
	}
}
