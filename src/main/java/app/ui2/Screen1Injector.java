/*
 * HiltDialogFragmentB casts its generated component to this interface to inject a ReferralDialog.
 */
package app.ui2;

public interface Screen1Injector {
   void inject(ReferralDialog obj);
}
