/*
 * Adds the word at a given list position to the custom list. insert moves the activity's word
 * cursor there, reads the id from column 0 along with word_en and word_cn, stores a WordEntry in
 * wordStore and passes it with the id to insertOwnWord. A position the cursor cannot reach does
 * nothing and shows no toast.
 */
package nordetor.diydic;

import android.widget.Toast;

import nordetor.dictionary.WordEntry;

/**
 * 加入自选类
 * */
class WordInserter {
    final MainActivity activity;
    private int position;

    public WordInserter(MainActivity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }

    public void insert() {
        //将游标移到指定位置，取得词条id与内容，加入自选
        if(activity.wordCursor .moveToPosition(position)){
            int id = activity.wordCursor.getInt(0);
            String mainWord = activity.wordCursor .getString(activity.wordCursor
                    .getColumnIndex("word_en"));
            String meaning = activity.wordCursor .getString(activity.wordCursor
                    .getColumnIndex("word_cn"));
            activity.wordStore = new WordEntry(mainWord, meaning);
            activity.dbHelper.insertOwnWord(activity.wordStore,id);
            Toast.makeText(activity, "添加成功",Toast.LENGTH_LONG).show();
        }
    }
}
