/*
 * Worker thread that moves or copies the selected words to the library named by targetMark,
 * working on the dicdiy table through its own WordDatabase helper. keepOriginal picks the branch.
 * Afterwards it clears selectedIds, starts a ReloadThread, closes the database, starts a
 * RefreshThread and cancels the progress dialog.
 */
package nordetor.diydic;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import nordetor.database.WordDatabase;

/**
 * 移动词条的工作线程，根据keepOriginal的true或false值判断执行复制或移动操作
 * */
class MoveWordsTask extends Thread{
    final MoveWordsConfirmListener owner;

    MoveWordsTask(MoveWordsConfirmListener owner) {
        this.owner = owner;
    }

    /**
     * When keepOriginal is false, each selected row's mark is changed to targetMark, which moves
     * it. When true, a new row with the same word_en and word_cn is inserted under targetMark,
     * which copies it. Progress counts up from progressValue, one step per selected id.
     */
    public void run(){
        SQLiteDatabase db = null;
        try {
            // A separate helper gives this thread a writable handle, which is closed before the
            // refresh thread starts; the activity's dbHelper is not used in this method.
            WordDatabase dbHelper = new  WordDatabase(owner.owner.activity);
            db  =  dbHelper.getWritableDatabase();
            //如果keepOriginal为false,不选择”保留”单选按钮则不重复，直接更新词条所属词库名称
            if(owner.owner.activity.keepOriginal==false){
                owner.owner.activity.progressDialog.setMax(owner.owner.activity.wordAdapter.selectedIds.size());
                //选择更新预定移动词条的所属词库名
                for(int i=0;i<owner.owner.activity.wordAdapter.selectedIds.size();i++){
                    owner.owner.activity.progressDialog.setProgress(owner.owner.activity.progressValue++);
                    ContentValues cv =  new ContentValues();
                    cv.put("mark", owner.owner.activity.targetMark);
                    // Builds the where clause from the id, so id 12 gives _id='12' and each update
                    // targets the row with that id.
                    String  where = "_id='"+owner.owner.activity.wordAdapter.selectedIds.get(i)+"'";
                    db.update("dicdiy" ,  cv ,  where ,null);
                }
            }
            //keepOriginal为true时，将选择移动的词条复制到其他词库
            if(owner.owner.activity.keepOriginal==true){
                //选择插入预定移动词条的所属词库名
                owner.owner.activity.progressDialog.setMax(owner.owner.activity.wordAdapter.selectedIds.size());
                for(int i=0;i<owner.owner.activity.wordAdapter.selectedIds.size();i++){
                    owner.owner.activity.progressDialog.setProgress(owner.owner.activity.progressValue++);
                    //选中要复制的记录
                    Cursor wordCursor  =  db.rawQuery( "select word_en,word_cn from dicdiy where _id='"+owner.owner.activity.wordAdapter.selectedIds.get(i)+"' " ,  null );
                    String  wordEn = null,wordCn = null;
                    while(wordCursor .moveToNext()){
                        wordEn = wordCursor .getString(wordCursor .getColumnIndex("word_en"));
                        wordCn = wordCursor .getString(wordCursor .getColumnIndex("word_cn"));
                    }
                    wordCursor.close();
                    //在要加入的新词库中插入记录
                    ContentValues cv =  new ContentValues();
                    cv.put("word_en", wordEn);
                    cv.put("word_cn", wordCn);
                    cv.put("mark", owner.owner.activity.targetMark);
                    // No _id is given, so the copy is a separate row and the original stays as it
                    // was.
                    db.insert("dicdiy", null, cv);
                }

            }
            // Clearing here means the next batch action starts from an empty selection.
            owner.owner.activity.wordAdapter.selectedIds.clear();
            ReloadThread reloadThread = new ReloadThread(owner.owner.activity);
            (new Thread(reloadThread)).start();
            db.close();
            RefreshThread rt= new RefreshThread(owner.owner.activity);
            (new Thread(rt)).start();
        } catch (Exception e) {
            // Any failure stops the loop, leaves the rest of the selection in place and skips both
            // threads. The dialog is still cancelled below.
            e.printStackTrace();
            owner.owner.activity.progressDialog.cancel();
        }         
        owner.owner.activity.progressDialog.cancel();  
    }
}
