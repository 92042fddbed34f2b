/*
 * Turns a product list into adapter rows and hands them to the adapter. The rows are a header
 * followed by the products whose mode is OWN, then, if any products are not OWN, an optional 12dp
 * spacer, a second header and those products, and finally a 56dp bottom spacer. Each group keeps
 * its input order.
 */
package home.wallet;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import i8.HeaderItemsKt;

import app.productdetails.OptionListBuilder;

import kotlin.collections.CollectionsKt;

import ua.dorraren.mobile.app.data.network.model.product.Product;
import ua.dorraren.mobile.app.data.network.model.product.ProductMode;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.HomeWalletFragment;
import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.WalletProductsAdapter;

public final class ProductListBuilder extends Lambda implements Function1 {
   public final WalletProductsAdapter adapter;
   public final HomeWalletFragment fragment;

   public ProductListBuilder(WalletProductsAdapter adapter, HomeWalletFragment fragment) {
      super(1);
      this.adapter = adapter;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      List products = (List) value;
      // A null list is treated as empty, which leaves only the first header and the bottom spacer.
      List productList = products == null ? CollectionsKt.emptyList() : products;
      ArrayList items = new ArrayList();
      Iterable iterable = (Iterable) productList;

      ArrayList ownProducts = new ArrayList();
      for (Object product : iterable) {
         if (((Product) product).getMode() == ProductMode.OWN) {
            ownProducts.add(product);
         }
      }

      // This header is added even when no product is OWN.
      HeaderItemsKt.addHeader(items, R.string.mainscreen_home_wallet_item_header_my_cards);
      if (!ownProducts.isEmpty()) {
         items.addAll(ownProducts);
      }

      // Second pass over the same input; for example, [OWN a, other b, OWN c] ends as header, a,
      // c, 12dp spacer, header, b, 56dp spacer, with the spacer present because items is
      // non-empty.
      ArrayList otherProducts = new ArrayList();
      for (Object product : iterable) {
         if (((Product) product).getMode() != ProductMode.OWN) {
            otherProducts.add(product);
         }
      }

      if (!otherProducts.isEmpty()) {
         // The spacer is placed only when rows already precede the second group.
         if (!items.isEmpty()) {
            OptionListBuilder.addSpace(R.dimen.dp_12, items);
         }

         HeaderItemsKt.addHeader(items, R.string.payment_choose_saved_cards_block_header);
         items.addAll(otherProducts);
      }

      // Added on every call, whatever the input.
      OptionListBuilder.addSpace(R.dimen.common_dimen_56dp, items);
      this.adapter.setItems(items);
      return Unit.INSTANCE;
   }
}
