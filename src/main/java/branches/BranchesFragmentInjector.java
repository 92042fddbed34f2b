/*
 * Injection contract that BranchesHiltFragmentBase casts its generated component to on attach.
 */
package branches;

import ua.dorraren.mobile.app.ui.map.BranchesFragment;

public interface BranchesFragmentInjector {

	void injectBranchesFragment(BranchesFragment fragment);
}
