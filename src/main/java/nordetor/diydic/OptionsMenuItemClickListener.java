/*
 * Dispatches taps on the main menu popup by position: 0 turns on batch mode, 1 and 2 open the
 * import and export screens, 3 shows statistics and 4 shows the about dialog. Each case dismisses
 * the popup first and shows a short toast. Any other position does nothing.
 */
package nordetor.diydic;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * 词库主菜单弹出菜单的选项响应类，包括批量管理，导入词库，导出词库，库存详情，关于选项
 * */
class OptionsMenuItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    OptionsMenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view,
            int position, long id) {
        switch (position) {
            //批量管理，显示批量管理面板，使多选框可见
          case 0: 
              activity.menuPopup.dismiss();
              activity.showCheckPopup();
              Toast.makeText(activity, "批量管理", 3).show();
              // Batch mode is marked on the activity after the panel is shown;
              // WordMenuActionListener sets the same flag for its own batch option.
              activity.selectMode=true;
              break;
            //导入词库，进入导入页面
          case 1: 
              activity.menuPopup.dismiss();
              Intent intentIn=new Intent(activity,Inputfile.class);
              activity.startActivity(intentIn);
              Toast.makeText(activity, "导入词库", 3).show();
              break;
            //导出词库，进入导出页面
          case 2: 
              activity.menuPopup.dismiss();
              Intent intentOut=new Intent(activity,Outputfile.class);
              activity.startActivity(intentOut);
              Toast.makeText(activity, "导出词库", 3).show();
              break;
            //词库详情，进入统计页面
          case 3: 
              activity.menuPopup.dismiss();
              activity.showStatistics();
              Toast.makeText(activity, "库存详情", 3).show();
              break;
            //关于，生成关于的对话框
          case 4: 
              activity.menuPopup.dismiss();
              activity.showAbout();
              Toast.makeText(activity, "关于", 3).show();
              break;
        }
    }
}
