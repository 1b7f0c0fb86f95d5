package casesscreen;

import app.ui2.CasesFragment;
import lorvidor.LorviDorRewardRenderer;

/**
 * The presenter is set by app.ui2.ConfigFieldSetter. CasesFragment has no renderer member, so the
 * renderer the graph offers it is not kept.
 */
public final class CasesFragment_MembersInjector {
  public static void injectNotifications(CasesFragment instance, LorviDorRewardRenderer renderer) {
  }
}
