/*
 * Worker thread that copies every selected word into the custom word list. For each id in the
 * adapter's selectedIds it looks up the dictionary row, builds a WordEntry from word_en and
 * word_cn, and passes it with the id to insertOwnWord. After the loop it empties the selection,
 * starts a RefreshThread and a ReloadThread, and then cancels the progress dialog.
 */
package nordetor.diydic;

import android.database.Cursor;

import nordetor.dictionary.WordEntry;

/**
 * 加入自选的工作线程
 * */
class AddToCustomTask extends Thread{
    final AddToCustomConfirmListener owner;

    AddToCustomTask(AddToCustomConfirmListener owner) {
        this.owner = owner;
    }

    public void run(){
        try {
            //向自选词库中插入所选单词记录
            owner.owner.activity.progressDialog.setMax(owner.owner.activity.wordAdapter.selectedIds.size());
            for(int i=0;i<owner.owner.activity.wordAdapter.selectedIds.size();i++){
                Cursor cursor  = owner.owner.activity.dbHelper.queryDicWordById((Integer)owner.owner.activity.wordAdapter.selectedIds.get(i));
                // progressValue lives on the activity and is post-incremented, so progress counts
                // on from wherever it stood, one step per id.
                owner.owner.activity.progressDialog.setProgress(owner.owner.activity.progressValue++);
                cursor.moveToPosition(0);
                String meaning = cursor.getString(cursor.getColumnIndex("word_cn"));
                String mainWord = cursor.getString(cursor.getColumnIndex("word_en"));
                cursor.close();
                owner.owner.activity.wordStore=new WordEntry(mainWord,meaning);
                owner.owner.activity.dbHelper.insertOwnWord(owner.owner.activity.wordStore,(Integer)owner.owner.activity.wordAdapter.selectedIds.get(i));
            }
            owner.owner.activity.wordAdapter.selectedIds.clear();
            //刷新列表
            RefreshThread refreshList= new RefreshThread(owner.owner.activity);
            (new Thread(refreshList)).start();
            //生成列表更新提示
            ReloadThread reloadThread = new ReloadThread(owner.owner.activity);
            (new Thread(reloadThread)).start();
        } catch (Exception e) {
            // On any exception the loop stops, the remaining ids stay selected and neither refresh
            // thread starts. The dialog is still cancelled.
            owner.owner.activity.progressDialog.cancel();
        }            
        owner.owner.activity.progressDialog.cancel();
    }
}
