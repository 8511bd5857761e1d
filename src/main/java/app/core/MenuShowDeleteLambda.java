/*
 * Makes the delete menu item visible on any emission. The value is ignored, and nothing here hides
 * the item again.
 */
package app.core;

import android.view.Menu;

import com.lanvedor.w4y.R;

public final class MenuShowDeleteLambda extends LambdaBase implements Function1 {
   public final Menu $menu;

   public MenuShowDeleteLambda(Menu menu) {
      super(1);
      this.$menu = menu;
   }

   @Override
   public Object invoke(Object arg) {
      this.$menu.findItem(R.id.delete).setVisible(true);
      return UnitResult.INSTANCE;
   }
}
