/*
 * Sets up a horizontal progress dialog on Outputfile and starts an ExportWorker that works through
 * this object's fields. The worker assigns dbHelper, database and cursor, and uses exportedCount
 * as its running progress. It also sets the dialog's maximum and cancels the dialog when done.
 */
package nordetor.diydic;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import nordetor.database.WordDatabase;

class ExportProgressDialog {
	final Outputfile outputFile;

	WordDatabase dbHelper;
	SQLiteDatabase database;

	Cursor cursor;
	int exportedCount = 0;

	ProgressDialog progressDialog;

	public ExportProgressDialog(Outputfile outputfile) {
		outputFile=outputfile;

		exportedCount = 0;

		this.progressDialog = new ProgressDialog(outputFile);
		this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		this.progressDialog.setTitle("任务进度");
		this.progressDialog.setIcon(R.drawable.ic_launcher);
		this.progressDialog.setMessage("正在执行任务，请稍后");
		this.progressDialog.setProgress(0);
		this.progressDialog.setIndeterminate(false);
		// With back-key cancelling off, the cancel button is the only way to close the dialog by
		// hand.
		this.progressDialog.setCancelable(false);

		DialogInterface.OnClickListener cancelListener = new ExportCancelListener(
				this);
		this.progressDialog.setButton("取消", cancelListener);

		Thread worker = new ExportWorker(this);

		worker.start();

		this.progressDialog.show();
	}

}
