package app.ui2;

public interface ProfileFragmentInjector {
   /**
    * The HiltLayoutBaseB component is cast to this type to inject ProfileFragment.
    */
   void inject(ProfileFragment obj);
}
