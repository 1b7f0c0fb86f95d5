/*
 * Two static setters fill InventoryFragment's fields. Their targets are named inventoryPresenter
 * and sharedPreferences, not after the methods, so renaming a field also means changing these
 * setters.
 */
package screens;

import app.bridge.UserPreferences;
import app.presentation.InventoryPresenter;
import app.ui2.InventoryFragment;

public final class InventoryFragment_MembersInjector {
  public static void injectPresenter(InventoryFragment instance, InventoryPresenter presenter) {
    instance.inventoryPresenter = presenter;
  }

  public static void injectUserPreferences(InventoryFragment instance, UserPreferences preferences) {
    instance.sharedPreferences = preferences;
  }
}
