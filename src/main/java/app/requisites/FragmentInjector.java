/*
 * Component contract that fills a ProductRequisitesFragment's dependencies; HiltFragment casts its
 * generated component to it.
 */
package app.requisites;

import ua.dorraren.mobile.app.ui.main_screen.product_details.product_requisites.ProductRequisitesFragment;

public interface FragmentInjector {
   void injectFragment(ProductRequisitesFragment fragment);
}
