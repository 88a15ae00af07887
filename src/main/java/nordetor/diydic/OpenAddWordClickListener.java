/*
 * Starts AddActivity for adding a word and then finishes the main activity, so going back from the
 * add screen does not return to this instance.
 */
package nordetor.diydic;

import android.content.Intent;
import android.view.View;

/**
 * 开启添加词条界面的监听类
 * */
class OpenAddWordClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenAddWordClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent (activity, AddActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
