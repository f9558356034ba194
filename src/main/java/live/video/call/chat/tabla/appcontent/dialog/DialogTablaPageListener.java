/*
 * Page-change listener that keeps DialogTabla's tabPosition and option button in step with the
 * selected page; its scroll callbacks do nothing.
 */
package live.video.call.chat.tabla.appcontent.dialog;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

class DialogTablaPageListener implements ViewPager.OnPageChangeListener {
  final DialogTabla dialog;

  DialogTablaPageListener(DialogTabla dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @SuppressLint("WrongConstant")
  @Override
  public void onPageSelected(int position) {
    // Stored before the switch, so performTabAction reads the new page even for positions above 3,
    // which leave the button unchanged.
    dialog.tabPosition = position;
    switch (position) {
      case 0:
        this.dialog.btnOption.setVisibility(View.VISIBLE);
        this.dialog.btnOption.setText("EDIT");
        break;
      case 1:
        this.dialog.btnOption.setVisibility(View.INVISIBLE);
        this.dialog.btnOption.setText("SORT");
        break;
      // Page 2 hides the button but keeps its previous text.
      case 2:
        this.dialog.btnOption.setVisibility(View.INVISIBLE);
        break;
      case 3:
        this.dialog.btnOption.setVisibility(View.INVISIBLE);
        this.dialog.btnOption.setText("FIND");
        break;
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
