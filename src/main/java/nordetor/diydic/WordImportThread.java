/*
 * Reads a text file whose lines alternate English text and word_cn text, and inserts each pair
 * into the dicdiy table inside one transaction. The thread opens a writable database through a new
 * WordDatabase, stores the helper and the database on the TaskDialog host, and gives the host's
 * activity a new WordSearcher. The progress bar's maximum is the number of lines, and it moves
 * once per line. Every row's category is read from the activity's mark, so mark must already be
 * set when run starts.
 */
package nordetor.diydic;

import android.app.ProgressDialog;
import android.content.ContentValues;

import nordetor.database.WordDatabase;
import nordetor.dictionary.WordSearcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

	/**
	 * Imports a word list file into the dicdiy table, tagging every row with the category held in
	 * mark.
	 */
	class WordImportThread extends Thread{
		private final String filePath ;
		final TaskDialog host;
		WordImportThread(TaskDialog task,String path){
			host = task;
			filePath = path;
		}
		@Override
		public synchronized void run() {
				try {
					host.dbHelper  = new WordDatabase(host.activity);
					host.database = host.dbHelper.getWritableDatabase();//打开数据库
					host.activity.searcher = new WordSearcher();
					int i;
					//取出插入数据库的数据
					ArrayList<String> textLines = new ArrayList();
					// A read failure is only printed; any lines read before it are still imported.
					try {
						File file = new File(filePath);
						BufferedReader reader = new BufferedReader(new FileReader(file));
						String line;
						while ((line = reader.readLine()) != null) {
							textLines.add(line);
						}   	
						reader.close();
					} catch (Exception e) {
						e.printStackTrace();}
						// The progress bar counts lines, not pairs, so a 6-line file sets a
						// maximum of 6 and makes 3 inserts.
						host.counter = textLines.size();
						host.progressDialog.setMax(host.counter);  //设置进度条最大值

						// 启动事务
				       host.database.beginTransaction();
				      //向数据库插入词典库
						for (i = 0; i < textLines.size(); i++) {
							if(i<(textLines.size()-1) && (i%2)==0){
							// An empty line has no last character; a space stands in for it.
							char lastEn = textLines.get(i).isEmpty() ? ' ' : textLines.get(i).charAt(textLines.get(i).length()-1);						
							char lastCn = textLines.get(i+1).isEmpty() ? ' ' : textLines.get(i+1).charAt(textLines.get(i+1).length()-1);
							String lastEnText = String.valueOf(lastEn);
							String lastCnText = String.valueOf(lastCn);				
							// One trailing comma is removed from each line before trimming, so
							// "apple," is stored as "apple"; a comma followed by a space is kept,
							// because the space is the last character.
							if(",".equals(lastEnText)){
								textLines.set(i, textLines.get(i).substring(0, textLines.get(i).length()-1));
							}
							if(",".equals(lastCnText)){
								textLines.set(i+1,textLines.get(i+1).substring(0, textLines.get(i+1).length()-1));
							}
							ContentValues text = new ContentValues();
							text.put("word_en", textLines.get(i).trim()); //英文
							text.put("word_cn", textLines.get(i+1).trim()); //中文			
							text.put("mark", host.activity.mark);  //分类
							host.database.insert("dicdiy", null, text);
							}	
							System.out.println(textLines.get(i));						
							// Every line, paired or not, advances the host's progress counter by
							// one.
							host.progressDialog.setProgress(host.progress++);//每次加1 设置进度  
							}						
					host.database.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交
					host.database.endTransaction();//处理完成
			   } catch (Exception e) {  
				   if (host.database.inTransaction()) {
					   host.database.endTransaction(); // rolls the inserts back
				   }
				   host.database.close();  //关闭数据库
				   host.progressDialog.cancel(); //关闭进度条
				   e.printStackTrace();
			   }     
				host.database.close();  //关闭数据库
			   host.progressDialog.cancel(); //关闭进度条			
		}
	}
