/*
 * On a long press, shows a dialog listing six actions for the pressed row and returns true, so the
 * press is consumed and no plain click follows. The choice goes to WordMenuActionListener along
 * with the row's position.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * 列表长按后弹出菜单的响应类，包括弹出菜单的生成绑定，菜单项点击响应
 * */
class WordItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MainActivity activity;

    WordItemLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position,long id) {
        AlertDialog.Builder ad=new AlertDialog.Builder(activity);
        ad.setTitle("请选择操作");
        ad.setItems(new String[]{"批量管理","删除词条","修改词条","查看详情","加入自选","复制词条"}, new WordMenuActionListener(this,position));
        ad.create().show();
        return true;
    }
}
