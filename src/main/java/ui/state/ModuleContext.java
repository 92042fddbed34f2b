/*
 * Contract for a module's context: provider, settings source and strategy are declared not null,
 * while getIdentity carries no such annotation and may return null.
 */
package ui.state;

import org.jetbrains.annotations.NotNull;

import messages.Provider;

import symbols.Contextual;
import symbols.Scoped;

import tables.SettingsSource;
import tables.Strategy;

public interface ModuleContext extends Scoped, Contextual {
   @NotNull
   Provider getProvider();

   @NotNull
   SettingsSource getSettings();

   @NotNull
   Strategy getStrategy();

   Named getIdentity();
}
