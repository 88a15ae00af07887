/*
 * Writes the word_en and word_cn columns of every owndic row to a CSV in a hopedic folder on
 * external storage, working on a background thread. It opens the database through its owner and
 * sizes the owner's progress bar to the row count. Any earlier export is renamed to a .bak name
 * before the new file is written. The cursor, database and dialog are closed in finally, however
 * the write ends.
 */
package nordetor.diydic;

import android.os.Environment;
import android.util.Log;
import android.widget.Toast;
import nordetor.database.WordDatabase;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

class ExportThread extends Thread
{   
	final ExportProgressDialog2 owner;
	
    ExportThread(ExportProgressDialog2 owner) {
        this.owner=owner;
    }
	    
    @Override
    public synchronized void run() {
    	owner.dbHelper = new WordDatabase( owner.activity );
    	owner.database = owner.dbHelper.getReadableDatabase();
    	
    	owner.cursor = owner.database.rawQuery("select word_en,word_cn  from owndic" , null);
    	
    	// The bar's maximum is the row count, so one step per exported row fills it.
    	owner.progressDialog.setMax(owner.cursor.getCount());
    	
    		
	
    	final File storageDir = Environment.getExternalStorageDirectory();
    	final File dbFolder = new File(storageDir.toString() + "/hopedic");
    	// mkdir creates only this last folder level, so the external storage root must already
    	// exist.
    	if (!dbFolder.exists())
    		dbFolder.mkdir();
		
    	
    	// keep the previous export as a backup
    	File dicfile = new File(storageDir.toString() + "/hopedic/自选词库.csv");
    	if (dicfile.exists()) {
			dicfile.renameTo(new File(dicfile.toString() + ".bak"));
		}
		File outFile = new File(storageDir.toString() + "/hopedic","自选词库.csv");
		try {
			int count = owner.cursor.getCount();
			int columnCount = owner.cursor.getColumnCount();
			FileWriter out = new FileWriter(outFile);
			BufferedWriter bout = new BufferedWriter(out);
			
			
			// With zero rows the loop is skipped, and the flush and close below still leave an
			// empty file.
			if (count>0){
			for (int i=0;i<count;i++){
				owner.cursor.moveToPosition(i);
                Log.v("导出数据", "正在导出第"+(i+1)+"条");
			// Every column value is written followed by a comma and a line break.
			for (int j=0;j<columnCount;j++){
				if (j!=(columnCount-1))  
				{bout.write(owner.cursor.getString(j)+',');
				 bout.newLine();
				}
				else
				{bout.write(owner.cursor.getString(j)+',');
				 bout.newLine();
				}
			  }
			// Post-increment passes the old value, so after row 1 the bar shows 0, and after the
			// last of n rows it shows n-1.
			owner.progressDialog.setProgress(owner.progress++);
				
			}
			}
			bout.flush();
			bout.close();
			Log.v("导出数据", "导出完毕！");			
			
		} catch (IOException e) {
			owner.database.close();
			owner.progressDialog.cancel();
			e.printStackTrace();
			// A Toast must be shown on the UI thread, so it is posted from this worker thread with
			// runOnUiThread.
			owner.activity.runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(owner.activity, "导出失败", Toast.LENGTH_LONG).show();
				}
			});
		} finally {
			owner.cursor.close();
			owner.database.close();
			owner.progressDialog.cancel();
		}
		
    }
}
