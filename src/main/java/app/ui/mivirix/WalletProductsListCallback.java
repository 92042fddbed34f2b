/*
 * Exposes a bound adapter's submitList as a one-argument Kotlin function, so a list emitted
 * elsewhere goes straight into the adapter.
 */
package app.ui.mivirix;

import strings.StringDecoder;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.WalletProductsAdapter;

public final class WalletProductsListCallback
  extends FunctionReferenceImpl
  implements Function1
{
  public WalletProductsListCallback(WalletProductsAdapter paramWalletProductsAdapter)
  {
    // Arity 1 with the adapter as bound receiver; the name and signature strings describe the
    // referenced method for Kotlin reflection.
    super(1, paramWalletProductsAdapter, WalletProductsAdapter.class, StringDecoder.decode(13018), StringDecoder.decode(13019), 0);
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    // The argument must be a List; anything else fails this cast.
    List list = (List)paramObject;
    ((WalletProductsAdapter)super.receiver).submitList(list);
    return Unit.INSTANCE;
  }
}
