/*
 * Toggles the edit and copy menu items from an observed Boolean so that exactly one is visible.
 * Edit shows when AnimationUtils.A1b returns true, copy when it returns false.
 */
package app.core;

import android.view.Menu;
import android.view.MenuItem;

import com.lanvedor.w4y.R;

public final class MenuEditCopyLambda extends LambdaBase implements Function1 {
   public final Menu $menu;

   public MenuEditCopyLambda(Menu menu) {
      super(1);
      this.$menu = menu;
   }

   @Override
   public Object invoke(Object arg) {
      MenuItem editItem = this.$menu.findItem(R.id.edit);
      boolean editable = AnimationUtils.A1b((Boolean) arg);
      editItem.setVisible(editable);
      this.$menu.findItem(R.id.copy).setVisible(!editable);
      return UnitResult.INSTANCE;
   }
}
