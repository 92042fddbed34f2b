/*
 * SaveProductBaseFragment casts its generated component to this injector, then calls it with the
 * attaching SaveProductFragment.
 */
package saveproduct;

import ua.dorraren.mobile.app.ui.payment_flow.save_product.SaveProductFragment;

public interface SaveProductInjector {
  void inject(SaveProductFragment fragment);
}
