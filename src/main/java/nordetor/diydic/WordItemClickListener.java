/*
 * Opens the detail view for a tapped row. The index passed to DetailOpener is position minus one,
 * so tapping position 3 opens entry 2.
 */
package nordetor.diydic;

import android.view.View;
import android.widget.AdapterView;

/**
 * 词条详细界面的监听类
 * */
class WordItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    WordItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        DetailOpener detailOpener = new DetailOpener(activity,position - 1);
        detailOpener.openDetail();
    }
}
