/*
 * Sets the graph's PromoCodeDataStore on a PromoCodeFragment's lateinit dataStore field.
 */
package promocodescreen;

import promocode.PromoCodeDataStore;

public final class PromoCodeFragment_MembersInjector {
  public static void injectDataStore(PromoCodeFragment instance, PromoCodeDataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
