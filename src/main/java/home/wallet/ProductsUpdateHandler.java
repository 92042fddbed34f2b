/*
 * Callback that takes a map and makes the adapter rebind all its rows with notifyDataSetChanged.
 */
package home.wallet;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.WalletProductsAdapter;

public final class ProductsUpdateHandler extends Lambda implements Function1 {
   public final WalletProductsAdapter adapter;

   public ProductsUpdateHandler(WalletProductsAdapter adapter) {
      super(1);
      this.adapter = adapter;
   }

   @Override
   public final Object invoke(Object value) {
      // A non-Map argument throws at this cast before the adapter is touched.
      Map details = (Map) value;
      this.adapter.notifyDataSetChanged();
      return Unit.INSTANCE;
   }
}
