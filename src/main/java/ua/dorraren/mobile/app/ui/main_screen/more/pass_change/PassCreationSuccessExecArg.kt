/*
 * An empty NavigationExecArg subclass that adds no members of its own.
 */
package ua.dorraren.mobile.app.ui.main_screen.more.pass_change

import ua.dorraren.mobile.app.ui.success.NavigationExecArg

class PassCreationSuccessExecArg : NavigationExecArg()
