/*
 * An Identified item that also reports a non-null name string.
 */
package ui.state;

import org.jetbrains.annotations.NotNull;

import symbols.Identified;

public interface Named extends Identified {
   @NotNull
   String name();
}
